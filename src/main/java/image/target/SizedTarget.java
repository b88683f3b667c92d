package image.target;

import request.Request2;

/**
 * Keeps the request of a {@link Target}; the lifecycle callbacks do nothing unless overridden.
 */
public abstract class SizedTarget implements Target {
    public Request2 request;

    @Override
    public void setRequest(Request2 request) {
        this.request = request;
    }

    @Override
    public Request2 getRequest() {
        return request;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
