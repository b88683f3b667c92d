package load;

/**
 * Options handed to a decoder; the decoders here take none.
 */
public class DecodeOptions {
}
