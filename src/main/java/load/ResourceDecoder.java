package load;

import engine.Resource;

/**
 * Decodes a source into a resource, and writes data back.
 */
public interface ResourceDecoder {
    Resource decode(Object source, int width, int height, DecodeOptions options);

    boolean encode(Object data, DecodeOptions options);
}
