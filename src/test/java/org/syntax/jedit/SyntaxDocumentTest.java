/*
 * Tests the syntax documents and SyntaxDocument itself. Each document's marker must tag a sample
 * of its language, and each listed document's icon must be on the class path. The marker's line
 * list must follow inserts and removals, Velocity tokens are checked one by one, and
 * JEditSyntaxDocument must start with copied text and pass each edit to its mutator. The helper
 * marked turns a line's tokens into "text=id" strings, so assertions compare plain text.
 */
package org.syntax.jedit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import de.brisarel.documents.HTMLSyntaxDocument;
import de.brisarel.documents.JEditSyntaxDocument;
import de.brisarel.documents.JavaSyntaxDocument;
import de.brisarel.documents.SQLSyntaxDocument;
import de.brisarel.documents.ShellScriptSyntaxDocument;
import de.brisarel.documents.VelocitySyntaxDocument;
import de.brisarel.documents.XMLSyntaxDocument;
import de.mitavo.documents.CMSSyntaxDocument;
import de.mitavo.documents.InfluxDBSyntaxDocument;
import de.mitavo.model.IconProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.PlainDocument;
import javax.swing.text.Segment;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;
import org.syntax.jedit.tokenmarker.Token;
import org.syntax.jedit.tokenmarker.VelocityTokenMarker;

class SyntaxDocumentTest
{
	/**
	 * @return the tokens of a line as the document's marker marks them, each as text=id, joined
	 * by "|".
	 */
	static String marked(SyntaxDocument doc, int line) throws BadLocationException
	{
		Element e=doc.getDefaultRootElement().getElement(line);
		Segment s=new Segment();
		// The length leaves out the newline that ends every line element, so the tokens cover only
		// the visible text.
		doc.getText(e.getStartOffset(),e.getEndOffset()-e.getStartOffset()-1,s);
		List<String> tokens=new ArrayList<>();
		int offset=s.offset;
		// The tokens form a linked list ending in an END token; offset moves on by each length to
		// cut that token's text out of the segment.
		for(Token t=doc.getTokenMarker().markTokens(s,line);t.id!=Token.END;t=t.next)
		{
			tokens.add(new String(s.array,offset,t.length)+"="+t.id);
			offset+=t.length;
		}
		return String.join("|",tokens);
	}

	static Stream<Arguments> documents()
	{
		return Stream.of(
			arguments(new HTMLSyntaxDocument(),"<b>x</b> <!-- c -->","<!-- c -->="+Token.COMMENT1),
			arguments(new CMSSyntaxDocument(),"<p>x</p>","<p>="+Token.KEYWORD1),
			arguments(new JavaSyntaxDocument(),"public int x;","public="+Token.KEYWORD1),
			arguments(new SQLSyntaxDocument(),"SELECT x FROM t","FROM="+Token.KEYWORD1),
			arguments(new ShellScriptSyntaxDocument(),"echo a # c","# c="+Token.COMMENT1),
			arguments(new VelocitySyntaxDocument(),"#if($a)","$a="+Token.KEYWORD2),
			arguments(new XMLSyntaxDocument(),"<a><!-- c --></a>","<!-- c -->="+Token.COMMENT1),
			arguments(new InfluxDBSyntaxDocument(),"show measurements","measurements="+Token.KEYWORD1));
	}

	@ParameterizedTest
	@MethodSource("documents")
	void eachDocumentMarksItsLanguage(SyntaxDocument doc, String text, String token) throws Exception
	{
		doc.insertString(0,"\n"+text,null);
		assertTrue(marked(doc,1).contains(token),marked(doc,1));
	}

	@Test
	void everyIconIsOnTheClassPath()
	{
		for(IconProvider doc:new IconProvider[]{new HTMLSyntaxDocument(),new JEditSyntaxDocument(),
			new JavaSyntaxDocument(),new SQLSyntaxDocument(),new ShellScriptSyntaxDocument(),
			new VelocitySyntaxDocument(),new XMLSyntaxDocument(),new InfluxDBSyntaxDocument()})
			assertNotNull(getClass().getClassLoader().getResource(doc.provideResourceName()),doc.toString());
	}

	@Test
	void markerKnowsEveryLineAfterInsertsAndRemovals() throws Exception
	{
		SyntaxDocument doc=new SyntaxDocument();
		doc.insertString(0,"#* a\nc",null);
		doc.setTokenMarker(new VelocityTokenMarker());
		assertEquals("#* a=2",marked(doc,0));
		doc.insertString(4,"\nx\nb *#",null);
		// the state of line 0 stays in place, so the new line 1 is inside the comment
		assertEquals("x=2",marked(doc,1));
		doc.remove(4,2);
		assertEquals("#* a\nb *#\nc",doc.getText(0,doc.getLength()));
		assertEquals(3,doc.getTokenMarker().getLineCount());
		assertEquals("b *#=2",marked(doc,1));
		assertEquals("c=0",marked(doc,2));
	}

	@Test
	void velocityMarkerTellsCommentsDirectivesAndReferences() throws Exception
	{
		SyntaxDocument doc=new VelocitySyntaxDocument();
		doc.insertString(0,"#{else}#endif $!{c} $a.b. $9 ## c",null);
		// "#{else}" is a closed braced directive (6). "endif" is no directive, so "#endif " stays
		// plain (0). "$!{c}" is a reference (7). The trailing dot of "$a.b." has no name after it,
		// so the reference ends at "$a.b". "$9" stays plain because a digit cannot start a name.
		// "## c" runs to the end of the line as COMMENT1.
		assertEquals("#{else}=6|#endif =0|$!{c}=7| =0|$a.b=7|. $9 =0|## c=1",marked(doc,0));
	}

	@Test
	void plainDocumentStartsWithTheGivenTextAndHandsEachEditOn() throws Exception
	{
		PlainDocument source=new PlainDocument();
		source.insertString(0,"ab",null);
		JEditSyntaxDocument doc=new JEditSyntaxDocument(source);
		List<String> calls=new ArrayList<>();
		doc.setDocumentMutator(new JEditSyntaxDocument.DocumentMutator()
		{
			public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException
			{
				calls.add("insert "+offs+" "+str+" "+doc.getText(0,doc.getLength()));
			}

			public void remove(int start, int len) throws BadLocationException
			{
				calls.add("remove "+start+" "+len+" "+doc.getText(0,doc.getLength()));
			}
		});
		doc.insertString(1,"xy",null);
		doc.remove(0,2);
		// Each mutator call sees the text after the edit is applied: "ab" becomes "axyb" after the
		// insert, then "yb" after removing two characters.
		assertEquals(List.of("insert 1 xy axyb","remove 0 2 yb"),calls);
	}
}
