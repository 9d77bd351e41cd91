package request;

/**
 * A store of responses kept between requests.
 */
public interface Cache {
    /**
     * Drops every stored entry.
     */
    void clear();
}
