package report.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Collections;
import java.util.Vector;

/**
 * ReportRenderer -- lays a report out over pages of the form: the page header with the summary
 * lines, the sections with their page breaks, and the row tables, by the metrics that
 * setPageMetrics keeps.
 */
class ReportRenderer
{
    /** How far a section's rows stand in from its title. */
    private static final int indent = 20;

    private static int pageHeight;
    private static int lineSpacing;
    private static int margin;

    /**
     * Keeps the page metrics that the methods below lay out by.
     */
    static void setPageMetrics( int pageHeight, int lineSpacing, int margin ) {
        ReportRenderer.pageHeight = pageHeight;
        ReportRenderer.lineSpacing = lineSpacing;
        ReportRenderer.margin = margin;
    }

    /**
     * Begins page number page over page formPage of the form and writes the page header and the
     * summary lines that are not null, the last one lineSpacing above pageHeight.
     */
    static void renderHeader( LineItemSource src, Document doc, PdfWriter writer, PdfContentByte canvas, BaseFont font, PdfReader form, PageContext context, int formPage, int page, ReportOptions options, Vector summary ) {
        src.beginPage( null, doc, writer, canvas, form, context, formPage, page );
        canvas.beginText();
        src.writePageHeader( doc, canvas, font, options, context, page );
        Vector lines = new Vector( summary );
        lines.removeAll( Collections.singleton( null ) );
        writeRows( canvas, lines, doc.left(), pageHeight + lines.size() * lineSpacing );
        canvas.endText();
    }

    /**
     * Writes the title at y and the rows that are not null below it, indented, going on to a new
     * page with its header where a line would fall below the margin. Returns the y one lineSpacing
     * below the last line.
     */
    static int renderSection( LineItemSource src, Document doc, PdfWriter writer, PdfContentByte canvas, BaseFont font, PdfReader form, PageContext context, int page, ReportOptions options, String title, Vector summary, Vector rows, int y ) {
        canvas.beginText();
        canvas.setFontAndSize( font, options.fontSize );
        for ( int i = -1; i < rows.size(); i++ ) {
            String line = ( i < 0 ) ? title : (String) rows.get( i );
            if ( line == null ) {
                continue;
            }
            if ( y < margin ) {
                canvas.endText();
                finishPage( src, canvas );
                renderHeader( src, doc, writer, canvas, font, form, context, 2, context.page + 1, options, summary );
                y = pageHeight - lineSpacing;
                canvas.beginText();
                canvas.setFontAndSize( font, options.fontSize );
            }
            canvas.showTextAligned( PdfContentByte.ALIGN_LEFT, line, doc.left() + ( ( i < 0 ) ? 0 : indent ), y, 0 );
            y -= lineSpacing;
        }
        canvas.endText();
        return y;
    }

    /**
     * Ends the current page.
     */
    static void finishPage( LineItemSource src, PdfContentByte canvas ) {
        src.endPage( canvas );
    }

    /**
     * Writes the reserve table at the left margin, inside the caller's text block.
     */
    static void writeReserveTable( int page, PdfContentByte canvas, BaseFont font, PageContext context, ReportOptions options, Vector rows ) {
        writeRows( canvas, rows, canvas.getPdfDocument().left(), pageHeight );
    }

    /**
     * Writes the equity table in the right half of the page, inside the caller's text block.
     */
    static void writeEquityTable( int page, PdfContentByte canvas, BaseFont font, PageContext context, ReportOptions options, Vector rows ) {
        writeRows( canvas, rows, canvas.getPdfDocument().getPageSize().getWidth() / 2, pageHeight );
    }

    /**
     * Writes the rows that are not null at x, one lineSpacing apart from y down, in the open text
     * block.
     */
    private static void writeRows( PdfContentByte canvas, Vector rows, float x, int y ) {
        for ( int i = 0; i < rows.size(); i++ ) {
            if ( rows.get( i ) != null ) {
                canvas.showTextAligned( PdfContentByte.ALIGN_LEFT, (String) rows.get( i ), x, y, 0 );
                y -= lineSpacing;
            }
        }
    }
}
