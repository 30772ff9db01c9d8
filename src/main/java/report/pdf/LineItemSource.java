/*
 * Holds a balance sheet's lines as one String field per line, grouped into summary, assets,
 * liabilities, equity and retained-earnings sections, together with the text field that decides
 * whether a text line is drawn. The drawing methods are the steps a renderer strings together for
 * each page. beginPage lays a form page beneath the current page and records its number in the
 * shared PageContext. writePageHeader writes inside a text block the caller has already opened,
 * endPage moves on to a fresh page, and drawTextLine opens and closes its own text block.
 */
package report.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.PdfWriter;

/**
 * The lines of a balance sheet, and the drawing of its pages over a page of the form. A line left
 * null is not drawn.
 */
class LineItemSource
{
    /** The three summary lines shown above every section. */
    String summaryLine1, summaryLine2, summaryLine3;

    /** The lines of the "Assets" section. */
    String assetsLine1, assetsLine2, assetsLine3, assetsLine4, assetsLine5, assetsLine6, assetsLine7, assetsLine8;
    /**
     * Each section's fields are numbered from 1 without gaps, and the tests reach them by building
     * the name "assetsLine" + n for reflection, so a renamed or skipped number breaks that lookup.
     */
    String assetsLine9, assetsLine10, assetsLine11, assetsLine12, assetsLine13, assetsLine14, assetsLine15, assetsLine16;
    String assetsLine17, assetsLine18, assetsLine19, assetsLine20, assetsLine21, assetsLine22, assetsLine23, assetsLine24;
    String assetsLine25, assetsLine26, assetsLine27, assetsLine28, assetsLine29, assetsLine30, assetsLine31, assetsLine32;
    String assetsLine33, assetsLine34, assetsLine35, assetsLine36, assetsLine37, assetsLine38, assetsLine39, assetsLine40;
    String assetsLine41, assetsLine42, assetsLine43, assetsLine44, assetsLine45, assetsLine46, assetsLine47, assetsLine48;
    String assetsLine49, assetsLine50, assetsLine51, assetsLine52, assetsLine53, assetsLine54, assetsLine55, assetsLine56;
    String assetsLine57, assetsLine58, assetsLine59, assetsLine60, assetsLine61, assetsLine62, assetsLine63, assetsLine64;
    String assetsLine65, assetsLine66, assetsLine67, assetsLine68, assetsLine69, assetsLine70, assetsLine71, assetsLine72;
    String assetsLine73, assetsLine74, assetsLine75, assetsLine76, assetsLine77, assetsLine78, assetsLine79, assetsLine80;
    String assetsLine81, assetsLine82, assetsLine83, assetsLine84, assetsLine85, assetsLine86, assetsLine87, assetsLine88;
    String assetsLine89, assetsLine90, assetsLine91, assetsLine92, assetsLine93, assetsLine94, assetsLine95, assetsLine96;
    String assetsLine97, assetsLine98, assetsLine99, assetsLine100, assetsLine101, assetsLine102, assetsLine103, assetsLine104;
    String assetsLine105, assetsLine106, assetsLine107, assetsLine108, assetsLine109, assetsLine110, assetsLine111, assetsLine112;
    String assetsLine113, assetsLine114, assetsLine115, assetsLine116, assetsLine117, assetsLine118, assetsLine119, assetsLine120;
    String assetsLine121, assetsLine122, assetsLine123, assetsLine124, assetsLine125, assetsLine126, assetsLine127, assetsLine128;
    String assetsLine129, assetsLine130, assetsLine131, assetsLine132, assetsLine133, assetsLine134, assetsLine135, assetsLine136;
    String assetsLine137, assetsLine138, assetsLine139, assetsLine140, assetsLine141, assetsLine142, assetsLine143, assetsLine144;
    String assetsLine145, assetsLine146, assetsLine147, assetsLine148, assetsLine149, assetsLine150, assetsLine151, assetsLine152;
    String assetsLine153, assetsLine154, assetsLine155, assetsLine156, assetsLine157, assetsLine158, assetsLine159, assetsLine160;
    String assetsLine161, assetsLine162, assetsLine163, assetsLine164, assetsLine165, assetsLine166, assetsLine167, assetsLine168;
    String assetsLine169, assetsLine170, assetsLine171, assetsLine172, assetsLine173, assetsLine174, assetsLine175, assetsLine176;
    String assetsLine177, assetsLine178, assetsLine179, assetsLine180, assetsLine181, assetsLine182, assetsLine183, assetsLine184;
    String assetsLine185, assetsLine186, assetsLine187, assetsLine188, assetsLine189, assetsLine190, assetsLine191, assetsLine192;
    String assetsLine193, assetsLine194, assetsLine195, assetsLine196, assetsLine197, assetsLine198, assetsLine199, assetsLine200;
    String assetsLine201, assetsLine202, assetsLine203, assetsLine204, assetsLine205, assetsLine206, assetsLine207, assetsLine208;
    String assetsLine209, assetsLine210, assetsLine211, assetsLine212, assetsLine213, assetsLine214, assetsLine215, assetsLine216;
    String assetsLine217, assetsLine218, assetsLine219, assetsLine220, assetsLine221, assetsLine222, assetsLine223, assetsLine224;
    String assetsLine225, assetsLine226, assetsLine227, assetsLine228, assetsLine229, assetsLine230, assetsLine231, assetsLine232;
    /**
     * assetsLine233 closes the Assets section, and a row past it has no field to hold it.
     */
    String assetsLine233;

    /** The lines of the "Liabilities" section. */
    String liabilitiesLine1, liabilitiesLine2, liabilitiesLine3, liabilitiesLine4, liabilitiesLine5, liabilitiesLine6, liabilitiesLine7, liabilitiesLine8;
    /**
     * Liabilities run from liabilitiesLine1 to liabilitiesLine80, with the same gap-free
     * numbering.
     */
    String liabilitiesLine9, liabilitiesLine10, liabilitiesLine11, liabilitiesLine12, liabilitiesLine13, liabilitiesLine14, liabilitiesLine15, liabilitiesLine16;
    String liabilitiesLine17, liabilitiesLine18, liabilitiesLine19, liabilitiesLine20, liabilitiesLine21, liabilitiesLine22, liabilitiesLine23, liabilitiesLine24;
    String liabilitiesLine25, liabilitiesLine26, liabilitiesLine27, liabilitiesLine28, liabilitiesLine29, liabilitiesLine30, liabilitiesLine31, liabilitiesLine32;
    String liabilitiesLine33, liabilitiesLine34, liabilitiesLine35, liabilitiesLine36, liabilitiesLine37, liabilitiesLine38, liabilitiesLine39, liabilitiesLine40;
    String liabilitiesLine41, liabilitiesLine42, liabilitiesLine43, liabilitiesLine44, liabilitiesLine45, liabilitiesLine46, liabilitiesLine47, liabilitiesLine48;
    String liabilitiesLine49, liabilitiesLine50, liabilitiesLine51, liabilitiesLine52, liabilitiesLine53, liabilitiesLine54, liabilitiesLine55, liabilitiesLine56;
    String liabilitiesLine57, liabilitiesLine58, liabilitiesLine59, liabilitiesLine60, liabilitiesLine61, liabilitiesLine62, liabilitiesLine63, liabilitiesLine64;
    String liabilitiesLine65, liabilitiesLine66, liabilitiesLine67, liabilitiesLine68, liabilitiesLine69, liabilitiesLine70, liabilitiesLine71, liabilitiesLine72;
    String liabilitiesLine73, liabilitiesLine74, liabilitiesLine75, liabilitiesLine76, liabilitiesLine77, liabilitiesLine78, liabilitiesLine79, liabilitiesLine80;

    /** The lines of the "Shareholder Equity" section. */
    String equityLine1, equityLine2, equityLine3, equityLine4, equityLine5, equityLine6, equityLine7, equityLine8, equityLine9, equityLine10;

    /** The lines of the "Retained Earnings" section. */
    String retainedEarningsLine1, retainedEarningsLine2, retainedEarningsLine3, retainedEarningsLine4, retainedEarningsLine5, retainedEarningsLine6, retainedEarningsLine7, retainedEarningsLine8, retainedEarningsLine9, retainedEarningsLine10, retainedEarningsLine11, retainedEarningsLine12, retainedEarningsLine13;

    /** The text of the text line; while it is blank, no text line is drawn. */
    TextField textLineField = new TextField( "fld_TextLine", 256, 65536, 268435455 );

    /**
     * Draws page formPage of the form under the current page and records it as page number page.
     */
    void beginPage( PdfStamper stamper, Document doc, PdfWriter writer, PdfContentByte canvas, PdfReader form, PageContext context, int formPage, int page ) {
        // getDirectContentUnder draws beneath whatever the page already holds, so the form stays
        // behind the text. The imported page is placed unscaled at the page's lower-left corner,
        // and formPage counts from 1 as PdfReader pages do.
        writer.getDirectContentUnder().addTemplate( writer.getImportedPage( form, formPage ), 0, 0 );
        // The number is recorded only after the form page is laid down. Callers that break to a
        // new page compute the next number as context.page + 1, so leaving out this step would
        // repeat a page number.
        context.page = page;
    }

    /**
     * Writes the context's header at the top left and the page number at the top right, inside the
     * caller's text block.
     */
    void writePageHeader( Document doc, PdfContentByte canvas, BaseFont font, ReportOptions options, PageContext context, int page ) {
        // Text can be shown only after a font is set in the open text block, and every line uses
        // the same options.fontSize.
        canvas.setFontAndSize( font, options.fontSize );
        // The header and the page number share one baseline at the top margin. The header starts
        // at the left margin and the right-aligned label ends at the right margin, so page 12
        // reads "Page 12" flush right however many digits the number has.
        canvas.showTextAligned( PdfContentByte.ALIGN_LEFT, context.header, doc.left(), doc.top(), 0 );
        canvas.showTextAligned( PdfContentByte.ALIGN_RIGHT, "Page " + page, doc.right(), doc.top(), 0 );
    }

    /**
     * Ends the current page, so that what is drawn next goes on a new page.
     */
    void endPage( PdfContentByte canvas ) {
        // The page break goes through the PdfDocument behind the canvas rather than the doc
        // parameter, and drawing after it lands on the next page.
        canvas.getPdfDocument().newPage();
    }

    /**
     * Draws the label at the left margin and the value right-aligned at the right margin, line
     * lines above the bottom margin.
     */
    void drawTextLine( PdfStamper stamper, Document doc, PdfWriter writer, PdfContentByte canvas, BaseFont font, ReportOptions options, String label, String value, int formPage, int line ) {
        float y = doc.bottom() + line * options.fontSize;
        // This method opens its own text block, and PDF text blocks do not nest, so it must not be
        // called while a caller holds one open.
        canvas.beginText();
        canvas.setFontAndSize( font, options.fontSize );
        canvas.showTextAligned( PdfContentByte.ALIGN_LEFT, label, doc.left(), y, 0 );
        // Right alignment makes the value end at the right margin whatever its length, which keeps
        // values in one column across lines.
        canvas.showTextAligned( PdfContentByte.ALIGN_RIGHT, value, doc.right(), y, 0 );
        // Closing the block here leaves the canvas ready for graphics or another text block.
        canvas.endText();
    }
}
