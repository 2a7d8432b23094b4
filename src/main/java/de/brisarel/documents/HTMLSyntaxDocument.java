/*
 * Builds a jEdit syntax document that colours HTML. A static block fills one style table before
 * any instance exists. Each constructor passes that table to SyntaxDocument and then installs an
 * HTMLTokenMarker, which splits the text into tokens that the table styles. toString supplies the
 * label "HTML", and provideResourceName supplies an image resource path.
 */
package de.brisarel.documents;

import de.mitavo.model.IconProvider;

import java.awt.Color;

import org.syntax.jedit.SyntaxDocument;
import org.syntax.jedit.SyntaxStyle;
import org.syntax.jedit.tokenmarker.HTMLTokenMarker;
import org.syntax.jedit.tokenmarker.Token;

public class HTMLSyntaxDocument extends SyntaxDocument implements IconProvider
{
	/**
	 * This array has twelve slots, and Token.NULL is never assigned, so it stays null. Every
	 * constructor call passes this same array object.
	 */
	static private SyntaxStyle[] styles=new SyntaxStyle[12];

	// indices are the token ids used by the token marker
	static
	{
		// Each SyntaxStyle takes a colour and two flags, italic then bold. The palette is the same
		// one the other syntax documents here use.
		styles[Token.COMMENT1]=new SyntaxStyle(new Color(204,0,0),true,false);
		styles[Token.COMMENT2]=new SyntaxStyle(new Color(255,128,0),true,false);
		// This entry is set by a literal index rather than a Token constant, and 11 is the last
		// valid slot of the twelve.
		styles[11]=new SyntaxStyle(new Color(102,0,204),true,false);

		styles[Token.KEYWORD1]=new SyntaxStyle(new Color(0,102,153),false,true);
		styles[Token.KEYWORD2]=new SyntaxStyle(new Color(0,153,102),false,true);
		styles[Token.KEYWORD3]=new SyntaxStyle(new Color(0,153,255),false,true);
											
		styles[Token.LITERAL1]=new SyntaxStyle(new Color(255,0,204),false,false);
		styles[Token.LITERAL2]=new SyntaxStyle(new Color(153,0,204),false,false);
		styles[Token.LABEL]=new SyntaxStyle(new Color(153,0,51),true,true);
		styles[Token.OPERATOR]=new SyntaxStyle(new Color(0,0,0),false,true);
		styles[Token.INVALID]=new SyntaxStyle(new Color(255,0,0),false,false);
		
	}

	public HTMLSyntaxDocument()
	{
		super(styles);
		setTokenMarker(new HTMLTokenMarker());
	}

	public String toString()
	{
		return "HTML";
	}

	@Override
	public String provideResourceName()
	{
		return "de/brisarel/ressources/gfx/ca/ohne_proxy_starten_48.png";
	}
}
