/*
 * Fills a LineItemSource with sample lines, opens a Letter-size document writing to the path in
 * args[1], and draws a balance sheet, a signed text line and one more page over the form read from
 * args[0] through BalanceSheetRenderer. The document must be open before anything is drawn, and it
 * is closed only after the last drawing call, which finishes the output file. Afterwards the name
 * of each TaxFormFields field is printed, with the cast chosen by the field's type.
 */
package report.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.util.Vector;

/**
 * BalanceSheetExample -- draws a balance sheet, a text line and a page over the form PDF given as
 * the first argument into the PDF named by the second, then lists the tax form's fields.
 */
public class BalanceSheetExample
{
    /**
     * Runs the example: args[0] is the form PDF, args[1] the PDF to write.
     */
    public static void main( String[] args ) throws Exception {
        // Lines left null, such as assetsLine2, are skipped when drawn, so only the assigned ones
        // appear.
        LineItemSource src = new LineItemSource();
        src.summaryLine1 = "Total assets: 125,000";
        src.summaryLine2 = "Total liabilities: 48,500";
        src.summaryLine3 = "Shareholder equity: 76,500";
        src.assetsLine1 = "Cash: 20,000";
        src.assetsLine3 = "Accounts receivable: 35,000";
        src.assetsLine4 = "Inventory: 70,000";
        src.liabilitiesLine1 = "Accounts payable: 18,500";
        src.liabilitiesLine2 = "Bank loan: 30,000";
        src.equityLine1 = "Common shares: 50,000";
        src.retainedEarningsLine1 = "Opening balance: 14,000";
        src.retainedEarningsLine3 = "Net income: 12,500";
        // The field must hold non-blank text for writeTextLine to draw its line.
        src.textLineField.setText( "Signed" );
        // context.page starts at 0, and beginPage raises it as each page is begun.
        PageContext context = new PageContext( "Balance Sheet -- Example Corp." );
        ReportOptions options = new ReportOptions();

        Document doc = new Document( PageSize.LETTER );
        PdfWriter writer = PdfWriter.getInstance( doc, new FileOutputStream( args[1] ) );
        doc.open();
        PdfContentByte canvas = writer.getDirectContent();
        BaseFont font = BaseFont.createFont( BaseFont.HELVETICA, BaseFont.WINANSI, false );
        PdfReader form = new PdfReader( args[0] );

        BalanceSheetRenderer.renderBalanceSheet( src, doc, writer, canvas, font, form, context, 0, options );
        BalanceSheetRenderer.writeTextLine( src, doc, writer, canvas, font, 0, "Certified by", "J. Smith", options );
        // context.page + 1 gives this page the number after the last one the balance sheet began.
        BalanceSheetRenderer.renderPage( src, doc, writer, canvas, font, form, context, context.page + 1, options );
        doc.close();

        Vector fields = new TaxFormFields().fields;
        for ( int i = 0; i < fields.size(); i++ ) {
            Object field = fields.get( i );
            // Anything that is neither a TextField nor a NumberField is cast to CheckBoxField, so
            // any other type would throw ClassCastException.
            System.out.println( field instanceof TextField ? ( (TextField) field ).name
                    : field instanceof NumberField ? ( (NumberField) field ).name : ( (CheckBoxField) field ).name );
        }
    }
}
