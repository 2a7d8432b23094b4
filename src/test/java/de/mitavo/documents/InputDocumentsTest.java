/*
 * Tests the input-filtering documents and Range. Each document is fed text through insertString or
 * setText, and the test checks what text it kept: refused input leaves the earlier text unchanged
 * rather than failing the test.
 */
package de.mitavo.documents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.brisarel.documents.JavaIdentifierDocument;
import de.brisarel.documents.SimpleDocument;
import de.mitavo.util.lang.Range;

import org.junit.jupiter.api.Test;

class InputDocumentsTest
{
	@Test
	void simpleDocumentSetsInsertsAndReadsText()
	{
		SimpleDocument doc=new SimpleDocument();
		doc.setText("old");
		// setText replaces the whole text, so "old" does not survive.
		doc.setText("ac");
		doc.insertText("b",1);
		assertEquals("abc",doc.getText());
	}

	@Test
	void javaIdentifierDocumentRefusesWhatNoIdentifierHolds() throws Exception
	{
		JavaIdentifierDocument doc=new JavaIdentifierDocument();
		doc.insertString(0,"name1",null);
		// The "1" is refused because it would make the text start with a digit; "-" is refused as
		// it cannot be part of a name.
		doc.insertString(0,"1",null);
		doc.insertString(5,"-",null);
		assertEquals("name1",doc.getText());
	}

	@Test
	void fixedNumberOfBytesDocumentKeepsOneCharacterWithinItsLimit() throws Exception
	{
		FixedNumberOfBytesCharacterDocument doc=new FixedNumberOfBytesCharacterDocument(1);
		// Only the first of the two characters is kept; the next insert at offset 1 replaces the
		// single character instead of adding a second.
		doc.insertString(0,"ab",null);
		assertEquals("a",doc.getText());
		doc.insertString(1,"c",null);
		assertEquals("c",doc.getText());
		doc.insertString(0,"é",null);
		assertEquals("c",doc.getText());
	}

	@Test
	void lowerMaxlengthDropsACharacterThatNoLongerFits() throws Exception
	{
		FixedNumberOfBytesCharacterDocument doc=new FixedNumberOfBytesCharacterDocument(3);
		doc.insertString(0,"é",null);
		// Lowering the limit removes a character that no longer fits, even in a document built
		// without a limit.
		doc.setMaxlength(1);
		assertEquals("",doc.getText());
		FixedNumberOfBytesCharacterDocument unlimited=new FixedNumberOfBytesCharacterDocument();
		unlimited.insertString(0,"é",null);
		unlimited.setMaxlength(1);
		assertEquals("",unlimited.getText());
	}

	@Test
	void itemSelectDocumentTakesItemsAndRanges() throws Exception
	{
		ItemSelectDocument doc=new ItemSelectDocument();
		// Characters go in one at a time, as typed, so every prefix such as "1-" must be accepted
		// on its own; each of the three appends below is refused as a whole.
		for(char c:"1-3, 7-".toCharArray())
			doc.insertString(doc.getLength(),String.valueOf(c),null);
		doc.insertString(doc.getLength(),",a",null);
		doc.insertString(doc.getLength(),",-2",null);
		doc.insertString(doc.getLength(),",99999999999",null);
		assertEquals("1-3, 7-",doc.getText());
		Range range=doc.getRange();
		// "7-" has an open upper bound, so 100 is selected; 5 lies between the two ranges.
		assertTrue(range.contains(2) && range.contains(7) && range.contains(100));
		assertFalse(range.contains(5));
		ItemSelectDocument noZero=new ItemSelectDocument(false);
		noZero.insertString(0,"0",null);
		assertEquals("",noZero.getText());
	}

	@Test
	void rangeOpensEmptyBoundsAndNeverSelectsBelowTheFirstItem()
	{
		// "0-2" stores bounds 0 to 2, but with zero not allowed contains(0) is false; the blank
		// item is skipped.
		Range range=new Range("0-2, ,5",false);
		assertFalse(range.contains(0));
		assertTrue(range.contains(1) && range.contains(2) && range.contains(5));
		assertFalse(range.contains(3));
		// The empty left side becomes the first item, which is 0 here, giving 0 to 2.
		assertTrue(new Range("-2",true).contains(0));
	}

	@Test
	void unitDoubleDocumentTakesANumberWithAKnownPrefix()
	{
		UnitDoubleDocument doc=new UnitDoubleDocument();
		doc.setText("12x");
		assertEquals("",doc.getText());
		doc.setText("k");
		assertEquals("",doc.getText());
		doc.setText("12k");
		assertEquals("12k",doc.getText());
		assertEquals(12000,doc.doubleValue());
		doc.setText("12m");
		// "m" is milli, 10 to the power -3, so 12 becomes 0.012; upper-case "M" is mega, since
		// case matters.
		assertEquals(0.012,doc.doubleValue());
		doc.setText("12M");
		assertEquals(12000000,doc.doubleValue());
	}
}
