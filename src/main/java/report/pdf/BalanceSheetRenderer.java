/*
 * Builds one balance-sheet page from a LineItemSource. Five private helpers copy the source's
 * numbered line fields into Vectors, and renderBalanceSheet hands those Vectors to ReportRenderer
 * along with a running vertical cursor. The page constants go to ReportRenderer first; then the
 * summary header is drawn, then the four sections in a fixed order, each starting at the y value
 * the previous one returned, and finishPage closes the page. renderPage draws a separate page
 * whose text is bracketed by beginPage/beginText and endText/endPage. writeTextLine draws one
 * labelled value only when the source's text field holds non-blank text.
 */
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
     * Third value handed to setPageMetrics; it is also subtracted from the layout cursor once
     * finishPage has run.
     */
    private static final int margin      = 16;
    /**
     * Starting value of the layout cursor in renderBalanceSheet (650) and the first value given to
     * setPageMetrics.
     */
    private static final int pageHeight  = 650;
    /**
     * Second value given to setPageMetrics; nothing else in this class reads it.
     */
    private static final int lineSpacing = 30;

    /**
     * Populates the summary rows shown above every section.
     */
    private static void addSummaryRows( LineItemSource src, Vector summary ) {
        // Appends exactly three rows in field order. This one Vector is passed to renderHeader and
        // to every renderSection call, so these rows are read by each section as well as by the
        // header.
        summary.add( src.summaryLine1 );
        summary.add( src.summaryLine2 );
        summary.add( src.summaryLine3 );
    }

    /**
     * Populates the "Assets" section.
     */
    private static void addAssetsRows( LineItemSource src, Vector assets ) {
        // Appends assetsLine1 through assetsLine233, 233 rows, in ascending order, eight per
        // source line. Vector keeps insertion order and accepts null, so a null field becomes a
        // null row here rather than failing. Adding a source field means extending this list by
        // hand and keeping the numbering contiguous, or a row is silently left out.
        assets.add( src.assetsLine1 ); assets.add( src.assetsLine2 ); assets.add( src.assetsLine3 ); assets.add( src.assetsLine4 ); assets.add( src.assetsLine5 ); assets.add( src.assetsLine6 ); assets.add( src.assetsLine7 ); assets.add( src.assetsLine8 );
        assets.add( src.assetsLine9 ); assets.add( src.assetsLine10 ); assets.add( src.assetsLine11 ); assets.add( src.assetsLine12 ); assets.add( src.assetsLine13 ); assets.add( src.assetsLine14 ); assets.add( src.assetsLine15 ); assets.add( src.assetsLine16 );
        assets.add( src.assetsLine17 ); assets.add( src.assetsLine18 ); assets.add( src.assetsLine19 ); assets.add( src.assetsLine20 ); assets.add( src.assetsLine21 ); assets.add( src.assetsLine22 ); assets.add( src.assetsLine23 ); assets.add( src.assetsLine24 );
        assets.add( src.assetsLine25 ); assets.add( src.assetsLine26 ); assets.add( src.assetsLine27 ); assets.add( src.assetsLine28 ); assets.add( src.assetsLine29 ); assets.add( src.assetsLine30 ); assets.add( src.assetsLine31 ); assets.add( src.assetsLine32 );
        assets.add( src.assetsLine33 ); assets.add( src.assetsLine34 ); assets.add( src.assetsLine35 ); assets.add( src.assetsLine36 ); assets.add( src.assetsLine37 ); assets.add( src.assetsLine38 ); assets.add( src.assetsLine39 ); assets.add( src.assetsLine40 );
        assets.add( src.assetsLine41 ); assets.add( src.assetsLine42 ); assets.add( src.assetsLine43 ); assets.add( src.assetsLine44 ); assets.add( src.assetsLine45 ); assets.add( src.assetsLine46 ); assets.add( src.assetsLine47 ); assets.add( src.assetsLine48 );
        assets.add( src.assetsLine49 ); assets.add( src.assetsLine50 ); assets.add( src.assetsLine51 ); assets.add( src.assetsLine52 ); assets.add( src.assetsLine53 ); assets.add( src.assetsLine54 ); assets.add( src.assetsLine55 ); assets.add( src.assetsLine56 );
        assets.add( src.assetsLine57 ); assets.add( src.assetsLine58 ); assets.add( src.assetsLine59 ); assets.add( src.assetsLine60 ); assets.add( src.assetsLine61 ); assets.add( src.assetsLine62 ); assets.add( src.assetsLine63 ); assets.add( src.assetsLine64 );
        assets.add( src.assetsLine65 ); assets.add( src.assetsLine66 ); assets.add( src.assetsLine67 ); assets.add( src.assetsLine68 ); assets.add( src.assetsLine69 ); assets.add( src.assetsLine70 ); assets.add( src.assetsLine71 ); assets.add( src.assetsLine72 );
        assets.add( src.assetsLine73 ); assets.add( src.assetsLine74 ); assets.add( src.assetsLine75 ); assets.add( src.assetsLine76 ); assets.add( src.assetsLine77 ); assets.add( src.assetsLine78 ); assets.add( src.assetsLine79 ); assets.add( src.assetsLine80 );
        assets.add( src.assetsLine81 ); assets.add( src.assetsLine82 ); assets.add( src.assetsLine83 ); assets.add( src.assetsLine84 ); assets.add( src.assetsLine85 ); assets.add( src.assetsLine86 ); assets.add( src.assetsLine87 ); assets.add( src.assetsLine88 );
        assets.add( src.assetsLine89 ); assets.add( src.assetsLine90 ); assets.add( src.assetsLine91 ); assets.add( src.assetsLine92 ); assets.add( src.assetsLine93 ); assets.add( src.assetsLine94 ); assets.add( src.assetsLine95 ); assets.add( src.assetsLine96 );
        assets.add( src.assetsLine97 ); assets.add( src.assetsLine98 ); assets.add( src.assetsLine99 ); assets.add( src.assetsLine100 ); assets.add( src.assetsLine101 ); assets.add( src.assetsLine102 ); assets.add( src.assetsLine103 ); assets.add( src.assetsLine104 );
        assets.add( src.assetsLine105 ); assets.add( src.assetsLine106 ); assets.add( src.assetsLine107 ); assets.add( src.assetsLine108 ); assets.add( src.assetsLine109 ); assets.add( src.assetsLine110 ); assets.add( src.assetsLine111 ); assets.add( src.assetsLine112 );
        assets.add( src.assetsLine113 ); assets.add( src.assetsLine114 ); assets.add( src.assetsLine115 ); assets.add( src.assetsLine116 ); assets.add( src.assetsLine117 ); assets.add( src.assetsLine118 ); assets.add( src.assetsLine119 ); assets.add( src.assetsLine120 );
        assets.add( src.assetsLine121 ); assets.add( src.assetsLine122 ); assets.add( src.assetsLine123 ); assets.add( src.assetsLine124 ); assets.add( src.assetsLine125 ); assets.add( src.assetsLine126 ); assets.add( src.assetsLine127 ); assets.add( src.assetsLine128 );
        assets.add( src.assetsLine129 ); assets.add( src.assetsLine130 ); assets.add( src.assetsLine131 ); assets.add( src.assetsLine132 ); assets.add( src.assetsLine133 ); assets.add( src.assetsLine134 ); assets.add( src.assetsLine135 ); assets.add( src.assetsLine136 );
        assets.add( src.assetsLine137 ); assets.add( src.assetsLine138 ); assets.add( src.assetsLine139 ); assets.add( src.assetsLine140 ); assets.add( src.assetsLine141 ); assets.add( src.assetsLine142 ); assets.add( src.assetsLine143 ); assets.add( src.assetsLine144 );
        assets.add( src.assetsLine145 ); assets.add( src.assetsLine146 ); assets.add( src.assetsLine147 ); assets.add( src.assetsLine148 ); assets.add( src.assetsLine149 ); assets.add( src.assetsLine150 ); assets.add( src.assetsLine151 ); assets.add( src.assetsLine152 );
        assets.add( src.assetsLine153 ); assets.add( src.assetsLine154 ); assets.add( src.assetsLine155 ); assets.add( src.assetsLine156 ); assets.add( src.assetsLine157 ); assets.add( src.assetsLine158 ); assets.add( src.assetsLine159 ); assets.add( src.assetsLine160 );
        assets.add( src.assetsLine161 ); assets.add( src.assetsLine162 ); assets.add( src.assetsLine163 ); assets.add( src.assetsLine164 ); assets.add( src.assetsLine165 ); assets.add( src.assetsLine166 ); assets.add( src.assetsLine167 ); assets.add( src.assetsLine168 );
        assets.add( src.assetsLine169 ); assets.add( src.assetsLine170 ); assets.add( src.assetsLine171 ); assets.add( src.assetsLine172 ); assets.add( src.assetsLine173 ); assets.add( src.assetsLine174 ); assets.add( src.assetsLine175 ); assets.add( src.assetsLine176 );
        assets.add( src.assetsLine177 ); assets.add( src.assetsLine178 ); assets.add( src.assetsLine179 ); assets.add( src.assetsLine180 ); assets.add( src.assetsLine181 ); assets.add( src.assetsLine182 ); assets.add( src.assetsLine183 ); assets.add( src.assetsLine184 );
        assets.add( src.assetsLine185 ); assets.add( src.assetsLine186 ); assets.add( src.assetsLine187 ); assets.add( src.assetsLine188 ); assets.add( src.assetsLine189 ); assets.add( src.assetsLine190 ); assets.add( src.assetsLine191 ); assets.add( src.assetsLine192 );
        assets.add( src.assetsLine193 ); assets.add( src.assetsLine194 ); assets.add( src.assetsLine195 ); assets.add( src.assetsLine196 ); assets.add( src.assetsLine197 ); assets.add( src.assetsLine198 ); assets.add( src.assetsLine199 ); assets.add( src.assetsLine200 );
        assets.add( src.assetsLine201 ); assets.add( src.assetsLine202 ); assets.add( src.assetsLine203 ); assets.add( src.assetsLine204 ); assets.add( src.assetsLine205 ); assets.add( src.assetsLine206 ); assets.add( src.assetsLine207 ); assets.add( src.assetsLine208 );
        assets.add( src.assetsLine209 ); assets.add( src.assetsLine210 ); assets.add( src.assetsLine211 ); assets.add( src.assetsLine212 ); assets.add( src.assetsLine213 ); assets.add( src.assetsLine214 ); assets.add( src.assetsLine215 ); assets.add( src.assetsLine216 );
        assets.add( src.assetsLine217 ); assets.add( src.assetsLine218 ); assets.add( src.assetsLine219 ); assets.add( src.assetsLine220 ); assets.add( src.assetsLine221 ); assets.add( src.assetsLine222 ); assets.add( src.assetsLine223 ); assets.add( src.assetsLine224 );
        assets.add( src.assetsLine225 ); assets.add( src.assetsLine226 ); assets.add( src.assetsLine227 ); assets.add( src.assetsLine228 ); assets.add( src.assetsLine229 ); assets.add( src.assetsLine230 ); assets.add( src.assetsLine231 ); assets.add( src.assetsLine232 );
        assets.add( src.assetsLine233 );
    }

    /**
     * Populates the "Liabilities" section.
     */
    private static void addLiabilitiesRows( LineItemSource src, Vector liabilities ) {
        // Appends liabilitiesLine1 through liabilitiesLine80, 80 rows, in ascending order, eight
        // per source line; the section receives them in exactly this order.
        liabilities.add( src.liabilitiesLine1 ); liabilities.add( src.liabilitiesLine2 ); liabilities.add( src.liabilitiesLine3 ); liabilities.add( src.liabilitiesLine4 ); liabilities.add( src.liabilitiesLine5 ); liabilities.add( src.liabilitiesLine6 ); liabilities.add( src.liabilitiesLine7 ); liabilities.add( src.liabilitiesLine8 );
        liabilities.add( src.liabilitiesLine9 ); liabilities.add( src.liabilitiesLine10 ); liabilities.add( src.liabilitiesLine11 ); liabilities.add( src.liabilitiesLine12 ); liabilities.add( src.liabilitiesLine13 ); liabilities.add( src.liabilitiesLine14 ); liabilities.add( src.liabilitiesLine15 ); liabilities.add( src.liabilitiesLine16 );
        liabilities.add( src.liabilitiesLine17 ); liabilities.add( src.liabilitiesLine18 ); liabilities.add( src.liabilitiesLine19 ); liabilities.add( src.liabilitiesLine20 ); liabilities.add( src.liabilitiesLine21 ); liabilities.add( src.liabilitiesLine22 ); liabilities.add( src.liabilitiesLine23 ); liabilities.add( src.liabilitiesLine24 );
        liabilities.add( src.liabilitiesLine25 ); liabilities.add( src.liabilitiesLine26 ); liabilities.add( src.liabilitiesLine27 ); liabilities.add( src.liabilitiesLine28 ); liabilities.add( src.liabilitiesLine29 ); liabilities.add( src.liabilitiesLine30 ); liabilities.add( src.liabilitiesLine31 ); liabilities.add( src.liabilitiesLine32 );
        liabilities.add( src.liabilitiesLine33 ); liabilities.add( src.liabilitiesLine34 ); liabilities.add( src.liabilitiesLine35 ); liabilities.add( src.liabilitiesLine36 ); liabilities.add( src.liabilitiesLine37 ); liabilities.add( src.liabilitiesLine38 ); liabilities.add( src.liabilitiesLine39 ); liabilities.add( src.liabilitiesLine40 );
        liabilities.add( src.liabilitiesLine41 ); liabilities.add( src.liabilitiesLine42 ); liabilities.add( src.liabilitiesLine43 ); liabilities.add( src.liabilitiesLine44 ); liabilities.add( src.liabilitiesLine45 ); liabilities.add( src.liabilitiesLine46 ); liabilities.add( src.liabilitiesLine47 ); liabilities.add( src.liabilitiesLine48 );
        liabilities.add( src.liabilitiesLine49 ); liabilities.add( src.liabilitiesLine50 ); liabilities.add( src.liabilitiesLine51 ); liabilities.add( src.liabilitiesLine52 ); liabilities.add( src.liabilitiesLine53 ); liabilities.add( src.liabilitiesLine54 ); liabilities.add( src.liabilitiesLine55 ); liabilities.add( src.liabilitiesLine56 );
        liabilities.add( src.liabilitiesLine57 ); liabilities.add( src.liabilitiesLine58 ); liabilities.add( src.liabilitiesLine59 ); liabilities.add( src.liabilitiesLine60 ); liabilities.add( src.liabilitiesLine61 ); liabilities.add( src.liabilitiesLine62 ); liabilities.add( src.liabilitiesLine63 ); liabilities.add( src.liabilitiesLine64 );
        liabilities.add( src.liabilitiesLine65 ); liabilities.add( src.liabilitiesLine66 ); liabilities.add( src.liabilitiesLine67 ); liabilities.add( src.liabilitiesLine68 ); liabilities.add( src.liabilitiesLine69 ); liabilities.add( src.liabilitiesLine70 ); liabilities.add( src.liabilitiesLine71 ); liabilities.add( src.liabilitiesLine72 );
        liabilities.add( src.liabilitiesLine73 ); liabilities.add( src.liabilitiesLine74 ); liabilities.add( src.liabilitiesLine75 ); liabilities.add( src.liabilitiesLine76 ); liabilities.add( src.liabilitiesLine77 ); liabilities.add( src.liabilitiesLine78 ); liabilities.add( src.liabilitiesLine79 ); liabilities.add( src.liabilitiesLine80 );
    }

    /**
     * Populates the "Shareholder Equity" section.
     */
    private static void addShareholderEquityRows( LineItemSource src, Vector shareholderEquity ) {
        // Ten rows, equityLine1 to equityLine10, in ascending order. The source fields use the
        // equity prefix, not shareholderEquity.
        shareholderEquity.add( src.equityLine1 ); shareholderEquity.add( src.equityLine2 ); shareholderEquity.add( src.equityLine3 ); shareholderEquity.add( src.equityLine4 ); shareholderEquity.add( src.equityLine5 ); shareholderEquity.add( src.equityLine6 ); shareholderEquity.add( src.equityLine7 ); shareholderEquity.add( src.equityLine8 ); shareholderEquity.add( src.equityLine9 ); shareholderEquity.add( src.equityLine10 );
    }

    /**
     * Populates the "Retained Earnings" section.
     */
    private static void addRetainedEarningsRows( LineItemSource src, Vector retainedEarnings ) {
        // Thirteen rows, retainedEarningsLine1 to retainedEarningsLine13, in ascending order.
        retainedEarnings.add( src.retainedEarningsLine1 ); retainedEarnings.add( src.retainedEarningsLine2 ); retainedEarnings.add( src.retainedEarningsLine3 ); retainedEarnings.add( src.retainedEarningsLine4 ); retainedEarnings.add( src.retainedEarningsLine5 ); retainedEarnings.add( src.retainedEarningsLine6 ); retainedEarnings.add( src.retainedEarningsLine7 ); retainedEarnings.add( src.retainedEarningsLine8 ); retainedEarnings.add( src.retainedEarningsLine9 ); retainedEarnings.add( src.retainedEarningsLine10 ); retainedEarnings.add( src.retainedEarningsLine11 ); retainedEarnings.add( src.retainedEarningsLine12 ); retainedEarnings.add( src.retainedEarningsLine13 );
    }

    /**
     * Renders the balance sheet: the summary rows, then each section below the previous one.
     * Rendering errors reach the caller.
     */
    public static void renderBalanceSheet( LineItemSource src, Document doc, PdfWriter writer, PdfContentByte canvas, BaseFont font, PdfReader form, PageContext context, int offset, ReportOptions options ) {
        // Runs before any row is collected or drawn, passing the constants in the order height
        // 650, spacing 30, margin 16. Every later ReportRenderer call in this method comes after
        // it.
        ReportRenderer.setPageMetrics( pageHeight, lineSpacing, margin ); // apply page metrics

        // One Vector per block; each is filled once by its helper and only read afterwards.
        Vector summary = new Vector();
        Vector assets = new Vector();
        Vector liabilities = new Vector();
        Vector shareholderEquity = new Vector();
        Vector retainedEarnings = new Vector();
        // All five blocks are collected before any drawing starts. If src is null, this first
        // helper throws NullPointerException before anything reaches the canvas.
        addSummaryRows( src, summary );
        addAssetsRows( src, assets );
        addLiabilitiesRows( src, liabilities );
        addShareholderEquityRows( src, shareholderEquity );
        addRetainedEarningsRows( src, retainedEarnings );
        int y; // layout cursor position on the page

        // If any call in this block throws, the remaining sections and finishPage are skipped, and
        // the error reaches the caller.
        try {
            // The cursor starts at pageHeight (650). renderHeader neither receives nor returns it,
            // so Assets still begins at 650. Each later section is given what the previous
            // renderSection returned; for example, if Assets returns 200, Liabilities starts at
            // 200.
            y = pageHeight;

            // Summary rows
            ReportRenderer.renderHeader( src, doc, writer, canvas, font, form, context, 2, 1, options, summary );
            // Assets
            y = ReportRenderer.renderSection( src, doc, writer, canvas, font, form, context, 1, options, "Assets", summary, assets, y );
            // Liabilities
            y = ReportRenderer.renderSection( src, doc, writer, canvas, font, form, context, 1, options, "Liabilities", summary, liabilities, y );
            // Shareholder equity
            y = ReportRenderer.renderSection( src, doc, writer, canvas, font, form, context, 1, options, "Shareholder Equity", summary, shareholderEquity, y );
            // Retained earnings
            y = ReportRenderer.renderSection( src, doc, writer, canvas, font, form, context, 1, options, "Retained Earnings", summary, retainedEarnings, y );
            // Receives only the source and the canvas, not the cursor, and runs after Retained
            // Earnings, the last of the four sections.
            ReportRenderer.finishPage( src, canvas );
            y -= margin;
        } catch ( Exception ex ) {
            // page render errors reach the caller
            throw ex;
        }
    }

    private static void addReserveRows( LineItemSource src, Vector reserve ) {
    }

    private static void addEquityRows( LineItemSource src, Vector equity ) {
    }

    /**
     * Renders a page with its header and the two (empty) row tables.
     * Rendering errors reach the caller.
     */
    public static void renderPage( LineItemSource src, Document doc, PdfWriter writer, PdfContentByte canvas, BaseFont font, PdfReader form, PageContext context, int page, ReportOptions options ) {
        // The order here matters. beginPage comes first, beginText must precede the header and
        // table text, and endText must come before endPage. PdfContentByte text operators belong
        // between beginText and endText.
        try {
            src.beginPage( null, doc, writer, canvas, form, context, 2, page );
            canvas.beginText();
            src.writePageHeader( doc, canvas, font, options, context, page );

            // A fresh Vector is built for each call, so rows never carry over from one page to the
            // next.
            Vector reserve = new Vector();
            addReserveRows( src, reserve );
            // The reserve table is written before the equity table, both inside the same text
            // block and both for the same page number.
            ReportRenderer.writeReserveTable( page, canvas, font, context, options, reserve );

            Vector equity = new Vector();
            addEquityRows( src, equity );
            ReportRenderer.writeEquityTable( page, canvas, font, context, options, equity );

            // Reached only when every call above succeeded; it closes the text block opened by
            // beginText before the source ends the page.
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
        // trim() makes whitespace-only text count as blank too, so a field holding only spaces
        // draws nothing. If getText() returned null, trim() would throw NullPointerException
        // instead of skipping.
        if ( "".equals(src.textLineField.getText().trim() ) ) {
            return;
        }
        // The label and value pass straight through to the source; the null first argument and the
        // values 2 and 0 are forwarded unchanged.
        src.drawTextLine( null, doc, writer, canvas, font, options, label, value, 2, 0 );
    }


}
