/*
 * Builds a jEdit syntax document for SQL using a TSQLTokenMarker. A static style table is filled
 * once and passed to SyntaxDocument before the marker is set. Unlike the HTML, Java, shell,
 * Velocity and XML documents, it also fills the Token.NULL slot. toString reports "SQL", and
 * provideResourceName returns the same image path as InfluxDBSyntaxDocument.
 */
package de.brisarel.documents;

import de.mitavo.model.IconProvider;

import java.awt.Color;

import org.syntax.jedit.SyntaxDocument;
import org.syntax.jedit.SyntaxStyle;
import org.syntax.jedit.tokenmarker.TSQLTokenMarker;
import org.syntax.jedit.tokenmarker.Token;

public class SQLSyntaxDocument extends SyntaxDocument implements IconProvider
{
	/**
	 * This array has twelve slots, and every constructor call passes this same array object.
	 */
	static private SyntaxStyle[] styles=new SyntaxStyle[12];

	// indices are the token ids used by the token marker
	static
	{
		// This gives Token.NULL plain black with neither flag set, so that slot is not left null.
		styles[Token.NULL]=new SyntaxStyle(new Color(0,0,0),false,false);
		styles[Token.COMMENT1]=new SyntaxStyle(new Color(204,0,0),true,false);
		styles[Token.COMMENT2]=new SyntaxStyle(new Color(255,128,0),true,false);
		// This entry is set by a literal index, which is the final slot of the twelve-element
		// array.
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

	public SQLSyntaxDocument()
	{
		super(styles);
		setTokenMarker(new TSQLTokenMarker());
	}

	public String toString()
	{
		return "SQL";
	}

	@Override
	public String provideResourceName()
	{
		return "de/brisarel/ressources/gfx/ca/datenbanktabelle_48.png";
	}
}
