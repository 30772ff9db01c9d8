package report.pdf;

/**
 * Options of a rendered report.
 */
class ReportOptions {

    /** The size of every text drawn. */
    float fontSize = 10;
}
