package report.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;

/**
 * Tests the balance sheet, the page and the text line drawn over the placeholder form.
 */
public class BalanceSheetRendererTest
{
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Document doc = new Document( PageSize.LETTER );
    private PdfWriter writer;
    private PdfContentByte canvas;
    private BaseFont font;
    private PdfReader form;
    private LineItemSource src = new LineItemSource();
    private PageContext context = new PageContext( "Report Header" );
    private ReportOptions options = new ReportOptions();

    /**
     * Opens a Letter document over the placeholder form, with the three summary lines set.
     */
    @Before
    public void open() throws Exception {
        writer = PdfWriter.getInstance( doc, out );
        doc.open();
        canvas = writer.getDirectContent();
        font = BaseFont.createFont( BaseFont.HELVETICA, BaseFont.WINANSI, false );
        form = new PdfReader( "forms/blank-form.pdf" );
        src.summaryLine1 = "Sum one";
        src.summaryLine2 = "Sum two";
        src.summaryLine3 = "Sum three";
    }

    /**
     * Closes the document and returns the text of each of its pages.
     */
    private String[] pages() throws Exception {
        doc.close();
        PdfReader reader = new PdfReader( out.toByteArray() );
        PdfTextExtractor extractor = new PdfTextExtractor( reader );
        String[] text = new String[reader.getNumberOfPages()];
        for ( int i = 0; i < text.length; i++ ) {
            text[i] = extractor.getTextFromPage( i + 1 );
        }
        return text;
    }

    /**
     * Asserts that each part stands in the text, after the one before it.
     */
    private static void assertInOrder( String text, String... parts ) {
        int at = 0;
        for ( int i = 0; i < parts.length; i++ ) {
            at = text.indexOf( parts[i], at );
            assertTrue( parts[i] + " in order in: " + text, at >= 0 );
            at += parts[i].length();
        }
    }

    /**
     * The header, the summary lines and the four sections stand in order on one page over the
     * form, and a null line is left out.
     */
    @Test
    public void balanceSheetDrawsSummaryAndSectionsInOrder() throws Exception {
        src.assetsLine1 = "Cash";
        src.assetsLine3 = "Inventory";
        src.liabilitiesLine1 = "Loan";
        src.equityLine1 = "Shares";
        src.retainedEarningsLine2 = "Income";
        BalanceSheetRenderer.renderBalanceSheet( src, doc, writer, canvas, font, form, context, 0, options );
        String[] pages = pages();
        assertEquals( 1, pages.length );
        assertInOrder( pages[0], "Report Header", "Page 1", "Sum one", "Sum two", "Sum three", "Assets", "Cash",
                "Inventory", "Liabilities", "Loan", "Shareholder Equity", "Shares", "Retained Earnings", "Income" );
        assertFalse( pages[0].contains( "null" ) );
        PdfReader reader = new PdfReader( out.toByteArray() );
        assertNotNull( reader.getPageN( 1 ).getAsDict( PdfName.RESOURCES ).getAsDict( PdfName.XOBJECT ) );
    }

    /**
     * A section with more lines than fit goes on to new pages, each with the header, the summary
     * lines and the next page number; no line is lost, nor a title that falls at the break.
     */
    @Test
    public void longSectionGoesOnToNewPages() throws Exception {
        String[] rows = new String[42];
        for ( int i = 0; i < rows.length; i++ ) {
            rows[i] = String.format( "Row %03d", i + 1 );
            LineItemSource.class.getDeclaredField( "assetsLine" + ( i + 1 ) ).set( src, rows[i] );
        }
        src.liabilitiesLine1 = "Loan";
        BalanceSheetRenderer.renderBalanceSheet( src, doc, writer, canvas, font, form, context, 0, options );
        String[] pages = pages();
        assertEquals( 3, pages.length );
        for ( int i = 0; i < pages.length; i++ ) {
            assertInOrder( pages[i], "Report Header", "Page " + ( i + 1 ), "Sum one", "Sum two", "Sum three" );
        }
        assertInOrder( pages[0] + pages[1], rows );
        assertInOrder( pages[2], "Liabilities", "Loan", "Retained Earnings" );
    }

    /**
     * A page carries the header and its page number.
     */
    @Test
    public void pageCarriesHeaderWithItsNumber() throws Exception {
        BalanceSheetRenderer.renderPage( src, doc, writer, canvas, font, form, context, 4, options );
        String[] pages = pages();
        assertEquals( 1, pages.length );
        assertInOrder( pages[0], "Report Header", "Page 4" );
    }

    /**
     * A form without the page to draw over is an error that reaches the caller of the balance sheet
     * and of a page.
     */
    @Test
    public void formWithoutItsPageIsAnError() throws Exception {
        form.selectPages( "1" );
        assertThrows( IllegalArgumentException.class, () -> BalanceSheetRenderer.renderBalanceSheet( src, doc, writer, canvas, font, form, context, 0, options ) );
        assertThrows( IllegalArgumentException.class, () -> BalanceSheetRenderer.renderPage( src, doc, writer, canvas, font, form, context, 1, options ) );
    }

    /**
     * The text line is drawn while the field has text, and not while it holds only spaces.
     */
    @Test
    public void textLineIsDrawnOnlyWhenFieldHasText() throws Exception {
        src.textLineField.setText( "   " );
        BalanceSheetRenderer.writeTextLine( src, doc, writer, canvas, font, 0, "Skipped", "0", options );
        src.textLineField.setText( "Signed" );
        BalanceSheetRenderer.writeTextLine( src, doc, writer, canvas, font, 0, "Certified by", "J. Smith", options );
        String[] pages = pages();
        assertInOrder( pages[0], "Certified by", "J. Smith" );
        assertFalse( pages[0].contains( "Skipped" ) );
    }
}
