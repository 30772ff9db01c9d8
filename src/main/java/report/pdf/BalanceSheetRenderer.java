package report.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;
import java.util.Vector;

/**
 * BalanceSheetRenderer -- PDF balance sheet rendering.
 *
 * The balance sheet page consists of summary rows followed by the "Assets", "Liabilities",
 * "Shareholder Equity" and "Retained Earnings" sections; each section's rows are collected
 * from a LineItemSource and drawn through ReportRenderer.
 */
class BalanceSheetRenderer extends ReportRenderer
{
    /**
     * These three values are handed to setPageMetrics as (pageHeight, lineSpacing, margin), which
     * is not the order they are declared in. Keep that call's argument order when changing them.
     */
    private static final int margin      = 16;
    private static final int pageHeight  = 650;
    private static final int lineSpacing = 30;

    /**
     * Populates the summary rows shown above every section.
     */
    private static void addSummaryRows( LineItemSource src, Vector summary ) {
        // The three summary lines are added in this order. The same summary vector is then passed
        // to renderHeader and to every renderSection call.
        summary.add( src.summaryLine1 );
        summary.add( src.summaryLine2 );
        summary.add( src.summaryLine3 );
    }

    /**
     * Populates the "Assets" section.
     */
    private static void addLineItemRows( LineItemSource src, Vector items ) {
        // Appends assetsLine1 through assetsLine233 in numeric order, so index i holds
        // assetsLine(i+1). A field that is null is still appended, because Vector accepts null, so
        // the element count is always 233.
        items.add( src.assetsLine1 ); items.add( src.assetsLine2 ); items.add( src.assetsLine3 ); items.add( src.assetsLine4 ); items.add( src.assetsLine5 ); items.add( src.assetsLine6 ); items.add( src.assetsLine7 ); items.add( src.assetsLine8 );
        items.add( src.assetsLine9 ); items.add( src.assetsLine10 ); items.add( src.assetsLine11 ); items.add( src.assetsLine12 ); items.add( src.assetsLine13 ); items.add( src.assetsLine14 ); items.add( src.assetsLine15 ); items.add( src.assetsLine16 );
        items.add( src.assetsLine17 ); items.add( src.assetsLine18 ); items.add( src.assetsLine19 ); items.add( src.assetsLine20 ); items.add( src.assetsLine21 ); items.add( src.assetsLine22 ); items.add( src.assetsLine23 ); items.add( src.assetsLine24 );
        items.add( src.assetsLine25 ); items.add( src.assetsLine26 ); items.add( src.assetsLine27 ); items.add( src.assetsLine28 ); items.add( src.assetsLine29 ); items.add( src.assetsLine30 ); items.add( src.assetsLine31 ); items.add( src.assetsLine32 );
        items.add( src.assetsLine33 ); items.add( src.assetsLine34 ); items.add( src.assetsLine35 ); items.add( src.assetsLine36 ); items.add( src.assetsLine37 ); items.add( src.assetsLine38 ); items.add( src.assetsLine39 ); items.add( src.assetsLine40 );
        items.add( src.assetsLine41 ); items.add( src.assetsLine42 ); items.add( src.assetsLine43 ); items.add( src.assetsLine44 ); items.add( src.assetsLine45 ); items.add( src.assetsLine46 ); items.add( src.assetsLine47 ); items.add( src.assetsLine48 );
        items.add( src.assetsLine49 ); items.add( src.assetsLine50 ); items.add( src.assetsLine51 ); items.add( src.assetsLine52 ); items.add( src.assetsLine53 ); items.add( src.assetsLine54 ); items.add( src.assetsLine55 ); items.add( src.assetsLine56 );
        items.add( src.assetsLine57 ); items.add( src.assetsLine58 ); items.add( src.assetsLine59 ); items.add( src.assetsLine60 ); items.add( src.assetsLine61 ); items.add( src.assetsLine62 ); items.add( src.assetsLine63 ); items.add( src.assetsLine64 );
        items.add( src.assetsLine65 ); items.add( src.assetsLine66 ); items.add( src.assetsLine67 ); items.add( src.assetsLine68 ); items.add( src.assetsLine69 ); items.add( src.assetsLine70 ); items.add( src.assetsLine71 ); items.add( src.assetsLine72 );
        items.add( src.assetsLine73 ); items.add( src.assetsLine74 ); items.add( src.assetsLine75 ); items.add( src.assetsLine76 ); items.add( src.assetsLine77 ); items.add( src.assetsLine78 ); items.add( src.assetsLine79 ); items.add( src.assetsLine80 );
        items.add( src.assetsLine81 ); items.add( src.assetsLine82 ); items.add( src.assetsLine83 ); items.add( src.assetsLine84 ); items.add( src.assetsLine85 ); items.add( src.assetsLine86 ); items.add( src.assetsLine87 ); items.add( src.assetsLine88 );
        items.add( src.assetsLine89 ); items.add( src.assetsLine90 ); items.add( src.assetsLine91 ); items.add( src.assetsLine92 ); items.add( src.assetsLine93 ); items.add( src.assetsLine94 ); items.add( src.assetsLine95 ); items.add( src.assetsLine96 );
        items.add( src.assetsLine97 ); items.add( src.assetsLine98 ); items.add( src.assetsLine99 ); items.add( src.assetsLine100 ); items.add( src.assetsLine101 ); items.add( src.assetsLine102 ); items.add( src.assetsLine103 ); items.add( src.assetsLine104 );
        items.add( src.assetsLine105 ); items.add( src.assetsLine106 ); items.add( src.assetsLine107 ); items.add( src.assetsLine108 ); items.add( src.assetsLine109 ); items.add( src.assetsLine110 ); items.add( src.assetsLine111 ); items.add( src.assetsLine112 );
        items.add( src.assetsLine113 ); items.add( src.assetsLine114 ); items.add( src.assetsLine115 ); items.add( src.assetsLine116 ); items.add( src.assetsLine117 ); items.add( src.assetsLine118 ); items.add( src.assetsLine119 ); items.add( src.assetsLine120 );
        items.add( src.assetsLine121 ); items.add( src.assetsLine122 ); items.add( src.assetsLine123 ); items.add( src.assetsLine124 ); items.add( src.assetsLine125 ); items.add( src.assetsLine126 ); items.add( src.assetsLine127 ); items.add( src.assetsLine128 );
        items.add( src.assetsLine129 ); items.add( src.assetsLine130 ); items.add( src.assetsLine131 ); items.add( src.assetsLine132 ); items.add( src.assetsLine133 ); items.add( src.assetsLine134 ); items.add( src.assetsLine135 ); items.add( src.assetsLine136 );
        items.add( src.assetsLine137 ); items.add( src.assetsLine138 ); items.add( src.assetsLine139 ); items.add( src.assetsLine140 ); items.add( src.assetsLine141 ); items.add( src.assetsLine142 ); items.add( src.assetsLine143 ); items.add( src.assetsLine144 );
        items.add( src.assetsLine145 ); items.add( src.assetsLine146 ); items.add( src.assetsLine147 ); items.add( src.assetsLine148 ); items.add( src.assetsLine149 ); items.add( src.assetsLine150 ); items.add( src.assetsLine151 ); items.add( src.assetsLine152 );
        items.add( src.assetsLine153 ); items.add( src.assetsLine154 ); items.add( src.assetsLine155 ); items.add( src.assetsLine156 ); items.add( src.assetsLine157 ); items.add( src.assetsLine158 ); items.add( src.assetsLine159 ); items.add( src.assetsLine160 );
        items.add( src.assetsLine161 ); items.add( src.assetsLine162 ); items.add( src.assetsLine163 ); items.add( src.assetsLine164 ); items.add( src.assetsLine165 ); items.add( src.assetsLine166 ); items.add( src.assetsLine167 ); items.add( src.assetsLine168 );
        items.add( src.assetsLine169 ); items.add( src.assetsLine170 ); items.add( src.assetsLine171 ); items.add( src.assetsLine172 ); items.add( src.assetsLine173 ); items.add( src.assetsLine174 ); items.add( src.assetsLine175 ); items.add( src.assetsLine176 );
        items.add( src.assetsLine177 ); items.add( src.assetsLine178 ); items.add( src.assetsLine179 ); items.add( src.assetsLine180 ); items.add( src.assetsLine181 ); items.add( src.assetsLine182 ); items.add( src.assetsLine183 ); items.add( src.assetsLine184 );
        items.add( src.assetsLine185 ); items.add( src.assetsLine186 ); items.add( src.assetsLine187 ); items.add( src.assetsLine188 ); items.add( src.assetsLine189 ); items.add( src.assetsLine190 ); items.add( src.assetsLine191 ); items.add( src.assetsLine192 );
        items.add( src.assetsLine193 ); items.add( src.assetsLine194 ); items.add( src.assetsLine195 ); items.add( src.assetsLine196 ); items.add( src.assetsLine197 ); items.add( src.assetsLine198 ); items.add( src.assetsLine199 ); items.add( src.assetsLine200 );
        items.add( src.assetsLine201 ); items.add( src.assetsLine202 ); items.add( src.assetsLine203 ); items.add( src.assetsLine204 ); items.add( src.assetsLine205 ); items.add( src.assetsLine206 ); items.add( src.assetsLine207 ); items.add( src.assetsLine208 );
        items.add( src.assetsLine209 ); items.add( src.assetsLine210 ); items.add( src.assetsLine211 ); items.add( src.assetsLine212 ); items.add( src.assetsLine213 ); items.add( src.assetsLine214 ); items.add( src.assetsLine215 ); items.add( src.assetsLine216 );
        items.add( src.assetsLine217 ); items.add( src.assetsLine218 ); items.add( src.assetsLine219 ); items.add( src.assetsLine220 ); items.add( src.assetsLine221 ); items.add( src.assetsLine222 ); items.add( src.assetsLine223 ); items.add( src.assetsLine224 );
        items.add( src.assetsLine225 ); items.add( src.assetsLine226 ); items.add( src.assetsLine227 ); items.add( src.assetsLine228 ); items.add( src.assetsLine229 ); items.add( src.assetsLine230 ); items.add( src.assetsLine231 ); items.add( src.assetsLine232 );
        items.add( src.assetsLine233 );
    }

    /**
     * Populates the "Liabilities" section.
     */
    private static void addDetailRows( LineItemSource src, Vector detail ) {
        // Appends liabilitiesLine1 through liabilitiesLine80 in order, always 80 elements. Null
        // fields are appended unchanged.
        detail.add( src.liabilitiesLine1 ); detail.add( src.liabilitiesLine2 ); detail.add( src.liabilitiesLine3 ); detail.add( src.liabilitiesLine4 ); detail.add( src.liabilitiesLine5 ); detail.add( src.liabilitiesLine6 ); detail.add( src.liabilitiesLine7 ); detail.add( src.liabilitiesLine8 );
        detail.add( src.liabilitiesLine9 ); detail.add( src.liabilitiesLine10 ); detail.add( src.liabilitiesLine11 ); detail.add( src.liabilitiesLine12 ); detail.add( src.liabilitiesLine13 ); detail.add( src.liabilitiesLine14 ); detail.add( src.liabilitiesLine15 ); detail.add( src.liabilitiesLine16 );
        detail.add( src.liabilitiesLine17 ); detail.add( src.liabilitiesLine18 ); detail.add( src.liabilitiesLine19 ); detail.add( src.liabilitiesLine20 ); detail.add( src.liabilitiesLine21 ); detail.add( src.liabilitiesLine22 ); detail.add( src.liabilitiesLine23 ); detail.add( src.liabilitiesLine24 );
        detail.add( src.liabilitiesLine25 ); detail.add( src.liabilitiesLine26 ); detail.add( src.liabilitiesLine27 ); detail.add( src.liabilitiesLine28 ); detail.add( src.liabilitiesLine29 ); detail.add( src.liabilitiesLine30 ); detail.add( src.liabilitiesLine31 ); detail.add( src.liabilitiesLine32 );
        detail.add( src.liabilitiesLine33 ); detail.add( src.liabilitiesLine34 ); detail.add( src.liabilitiesLine35 ); detail.add( src.liabilitiesLine36 ); detail.add( src.liabilitiesLine37 ); detail.add( src.liabilitiesLine38 ); detail.add( src.liabilitiesLine39 ); detail.add( src.liabilitiesLine40 );
        detail.add( src.liabilitiesLine41 ); detail.add( src.liabilitiesLine42 ); detail.add( src.liabilitiesLine43 ); detail.add( src.liabilitiesLine44 ); detail.add( src.liabilitiesLine45 ); detail.add( src.liabilitiesLine46 ); detail.add( src.liabilitiesLine47 ); detail.add( src.liabilitiesLine48 );
        detail.add( src.liabilitiesLine49 ); detail.add( src.liabilitiesLine50 ); detail.add( src.liabilitiesLine51 ); detail.add( src.liabilitiesLine52 ); detail.add( src.liabilitiesLine53 ); detail.add( src.liabilitiesLine54 ); detail.add( src.liabilitiesLine55 ); detail.add( src.liabilitiesLine56 );
        detail.add( src.liabilitiesLine57 ); detail.add( src.liabilitiesLine58 ); detail.add( src.liabilitiesLine59 ); detail.add( src.liabilitiesLine60 ); detail.add( src.liabilitiesLine61 ); detail.add( src.liabilitiesLine62 ); detail.add( src.liabilitiesLine63 ); detail.add( src.liabilitiesLine64 );
        detail.add( src.liabilitiesLine65 ); detail.add( src.liabilitiesLine66 ); detail.add( src.liabilitiesLine67 ); detail.add( src.liabilitiesLine68 ); detail.add( src.liabilitiesLine69 ); detail.add( src.liabilitiesLine70 ); detail.add( src.liabilitiesLine71 ); detail.add( src.liabilitiesLine72 );
        detail.add( src.liabilitiesLine73 ); detail.add( src.liabilitiesLine74 ); detail.add( src.liabilitiesLine75 ); detail.add( src.liabilitiesLine76 ); detail.add( src.liabilitiesLine77 ); detail.add( src.liabilitiesLine78 ); detail.add( src.liabilitiesLine79 ); detail.add( src.liabilitiesLine80 );
    }

    /**
     * Populates the "Shareholder Equity" section.
     */
    private static void addTotalRows( LineItemSource src, Vector totals ) {
        // Appends equityLine1 through equityLine10 in order, always 10 elements.
        totals.add( src.equityLine1 ); totals.add( src.equityLine2 ); totals.add( src.equityLine3 ); totals.add( src.equityLine4 ); totals.add( src.equityLine5 ); totals.add( src.equityLine6 ); totals.add( src.equityLine7 ); totals.add( src.equityLine8 ); totals.add( src.equityLine9 ); totals.add( src.equityLine10 );
    }

    /**
     * Populates the "Retained Earnings" section.
     */
    private static void addNoteRows( LineItemSource src, Vector notes ) {
        // Appends retainedEarningsLine1 through retainedEarningsLine13 in order, always 13
        // elements.
        notes.add( src.retainedEarningsLine1 ); notes.add( src.retainedEarningsLine2 ); notes.add( src.retainedEarningsLine3 ); notes.add( src.retainedEarningsLine4 ); notes.add( src.retainedEarningsLine5 ); notes.add( src.retainedEarningsLine6 ); notes.add( src.retainedEarningsLine7 ); notes.add( src.retainedEarningsLine8 ); notes.add( src.retainedEarningsLine9 ); notes.add( src.retainedEarningsLine10 ); notes.add( src.retainedEarningsLine11 ); notes.add( src.retainedEarningsLine12 ); notes.add( src.retainedEarningsLine13 );
    }

    /**
     * Renders the balance sheet: the summary rows, then each section below the previous one.
     * Rendering errors reach the caller.
     */
    public static void renderBalanceSheet( LineItemSource src, Document doc, PdfWriter writer, PdfContentByte canvas, BaseFont font, PdfReader form, PageContext context, int offset, ReportOptions options ) {
        // Called before any render call in this method, so the header and every section are laid
        // out with these metrics.
        ReportRenderer.setPageMetrics( pageHeight, lineSpacing, margin ); // apply page metrics

        Vector summary = new Vector();
        Vector items = new Vector();
        Vector detail = new Vector();
        Vector totals = new Vector();
        Vector closingNotes = new Vector();
        // All five vectors are filled outside the try block. An exception thrown while reading src
        // here reaches the caller instead of being ignored.
        addSummaryRows( src, summary );
        addLineItemRows( src, items );
        addDetailRows( src, detail );
        addTotalRows( src, totals );
        addNoteRows( src, closingNotes );
        // Integer is immutable, so every renderSection call below receives the value 1, whatever
        // those calls do with their parameter.
        Integer nextOffset = new Integer( 1 );
        // Starts at pageHeight (650). Each renderSection returns the cursor after its rows, and
        // that value is passed into the next section. The sections therefore stack in call order,
        // and reordering the calls reorders them on the page.
        int y; // layout cursor position on the page

        // If any call in this block throws, the remaining sections and finishPage are skipped, and
        // the error reaches the caller.
        try {
            y = pageHeight;

            // Summary rows
            ReportRenderer.renderHeader( src, doc, writer, canvas, font, form, context, 2, nextOffset.intValue(), options, summary );
            // Assets
            y = ReportRenderer.renderSection( src, doc, writer, canvas, font, form, context, nextOffset, options, "Assets", summary, items, y );
            // Liabilities
            y = ReportRenderer.renderSection( src, doc, writer, canvas, font, form, context, nextOffset, options, "Liabilities", summary, detail, y );
            // Shareholder equity
            y = ReportRenderer.renderSection( src, doc, writer, canvas, font, form, context, nextOffset, options, "Shareholder Equity", summary, totals, y );
            // Retained earnings
            y = ReportRenderer.renderSection( src, doc, writer, canvas, font, form, context, nextOffset, options, "Retained Earnings", summary, closingNotes, y );
            // Runs only after all four sections have returned.
            ReportRenderer.finishPage( src, canvas );
            y -= margin;
        } catch ( Exception ex ) {
            // page render errors reach the caller
            throw ex;
        }
    }

    /**
     * Adds nothing, so renderPage always writes the reserve table from an empty vector.
     */
    private static void addReserveRows( LineItemSource src, Vector reserve ) {
    }

    /**
     * Adds nothing, so renderPage always writes the equity table from an empty vector.
     */
    private static void addEquityRows( LineItemSource src, Vector equity ) {
    }

    /**
     * Renders a page with its header and the two (empty) row tables.
     * Rendering errors reach the caller.
     */
    public static void renderPage( LineItemSource src, Document doc, PdfWriter writer, PdfContentByte canvas, BaseFont font, PdfReader form, PageContext context, int page, ReportOptions options ) {
        try {
            src.beginPage( null, doc, writer, canvas, form, context, 2, page );
            // The text block opened here stays open for the page header and both tables. It is
            // closed by endText before endPage, so the steps must keep this order.
            canvas.beginText();
            src.writePageHeader( doc, canvas, font, options, context, page );

            // A fresh vector is created on every call, so no rows carry over from a previous page.
            Vector reserve = new Vector();
            addReserveRows( src, reserve );
            ReportRenderer.writeReserveTable( page, canvas, font, context, options, reserve );

            Vector equity = new Vector();
            addEquityRows( src, equity );
            ReportRenderer.writeEquityTable( page, canvas, font, context, options, equity );

            canvas.endText();
            src.endPage( canvas );
        } catch ( Exception ex ) {
            // page render errors reach the caller
            throw ex;
        }
    }

    /**
     * Writes a text line on the page, unless the source's text line field is blank.
     */
    public static void writeTextLine( LineItemSource src, Document doc, PdfWriter writer, PdfContentByte canvas, BaseFont font, int j, String label, String value, ReportOptions options ) throws DocumentException, IOException {
        // The text is trimmed before comparing, so whitespace-only text such as "   " counts as
        // blank and nothing is drawn.
        if ( "".equals(src.textLineField.getText().trim() ) ) {
            return;
        }
        src.drawTextLine( null, doc, writer, canvas, font, options, label, value, 2, 0 );
    }


}
