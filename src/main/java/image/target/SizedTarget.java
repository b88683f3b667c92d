package image.target;

import request.Request;

/**
 * Keeps the request of a {@link Target}; the lifecycle callbacks do nothing unless overridden.
 */
public abstract class SizedTarget implements Target {
    public Request request;

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
