package request;

/**
 * A load of media into a target; the target only keeps it.
 */
public interface Request {
}
