package de.brisarel.documents;

import de.mitavo.model.IconProvider;

import java.awt.Color;

import org.syntax.jedit.SyntaxDocument;
import org.syntax.jedit.SyntaxStyle;
import org.syntax.jedit.tokenmarker.TSQLTokenMarker;

/**
 * Highlighting document for SQL, listed as "SQL" with a database-table icon also used for
 * InfluxDB.
 */
public class SQLSyntaxDocument extends SyntaxDocument implements IconProvider
{
	/**
	 * One array shared by all instances, with slots for token ids 0 to 11.
	 */
	static private SyntaxStyle[] styles=new SyntaxStyle[12];

	// indices are the token ids used by the token marker
	static
	{
		// Unlike most sibling documents, slot 0 is filled. SyntaxStyle arguments are color,
		// italic, bold.
		styles[0]=new SyntaxStyle(new Color(0,0,0),false,false);
		styles[1]=new SyntaxStyle(new Color(204,0,0),true,false);
		styles[2]=new SyntaxStyle(new Color(255,128,0),true,false);
		styles[11]=new SyntaxStyle(new Color(102,0,204),true,false);
		styles[6]=new SyntaxStyle(new Color(0,102,153),false,true);
		styles[7]=new SyntaxStyle(new Color(0,153,102),false,true);
		styles[8]=new SyntaxStyle(new Color(0,153,255),false,true);
		
		styles[3]=new SyntaxStyle(new Color(255,0,204),false,false);
		styles[4]=new SyntaxStyle(new Color(153,0,204),false,false);
		styles[5]=new SyntaxStyle(new Color(153,0,51),true,true);
		styles[9]=new SyntaxStyle(new Color(0,0,0),false,true);
		styles[10]=new SyntaxStyle(new Color(255,0,0),false,false);
		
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
