package de.brisarel.documents;

import de.mitavo.model.IconProvider;

import java.awt.Color;

import org.syntax.jedit.SyntaxDocument;
import org.syntax.jedit.SyntaxStyle;
import org.syntax.jedit.tokenmarker.ShellScriptTokenMarker;

/**
 * Highlighting document for shell scripts, listed as "Shell"; it shares its icon with the plain
 * document.
 */
public class ShellScriptSyntaxDocument extends SyntaxDocument  implements IconProvider
{
	/**
	 * One array shared by all instances, with slots for token ids 0 to 11; slot 0 stays null.
	 */
	static private SyntaxStyle[] styles=new SyntaxStyle[12];

	// indices are the token ids used by the token marker
	static
	{
		// SyntaxStyle arguments are color, italic, bold; these colors match the sibling syntax
		// documents.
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

	public ShellScriptSyntaxDocument()
	{
		super(styles);
		setTokenMarker(new ShellScriptTokenMarker());
	}

	public String toString()
	{
		return "Shell";
	}

	@Override
	public String provideResourceName()
	{
		return "de/brisarel/ressources/gfx/ca/neu_48.png";
	}
}
