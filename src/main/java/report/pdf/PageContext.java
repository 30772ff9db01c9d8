package report.pdf;

/**
 * The state of a report across its pages: the header of every page and the page last begun.
 */
class PageContext {

    /** The text written at the top of every page. */
    String header;

    /** The number of the page last begun. */
    int page;

    /**
     * Builds a context whose pages carry the given header.
     */
    PageContext( String header ) {
        this.header = header;
    }
}
