package de.mitavo.documents;

import de.brisarel.documents.SimpleDocument;

import java.awt.Toolkit;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/** Holds a single character whose UTF-8 encoding must not exceed
 * maxlength bytes (no limit if maxlength is negative).
 */
public class FixedNumberOfBytesCharacterDocument extends SimpleDocument implements Serializable
{
	protected int maxlength=-1;

	public FixedNumberOfBytesCharacterDocument()
	{
	}

	/**
	 * constructor
	 * @param maxLength maximum number of bytes of the character.
	 */
	public FixedNumberOfBytesCharacterDocument(int maxLength)
	{
		maxlength=maxLength;
	}

	/** to change the maxlength allowed item.
	 * @param newlength new maxlength
	 */
	public void setMaxlength(int newlength)
	{
		// A shrink to a non-negative limit, or one set on an unlimited document, cuts the content to
		// newlength characters; the new limit is set first, so that setText's insertString applies
		// the byte check with it.
		if(newlength<maxlength || maxlength<0)
		{
			if(newlength>-1)
			{
				String content=getText();
				maxlength=newlength;
				setText(content.substring(0,Math.min(newlength,content.length())));
			}
		}
		maxlength=newlength;
	}

	/**
	 * replaces the content with the first character of the given string.
	 * @param offs ignored, the character always goes to position 0...
	 * @param str string to insert...
	 * @param attr AttributeSet to use...
	 * @throws BadLocationException error position was wrong...
	 */
	public void insertString(int offs, String str, AttributeSet attr )throws BadLocationException
	{
		try
		{
			// Only the first char is kept, and it always goes to position 0, replacing any
			// existing char.
			if(str.length()>1)
				str=str.substring(0,1);

			if(maxlength<0)
			{
				if(getLength()>0)
					super.replace(0,1,str,attr);
				else
					super.insertString(0,str,attr);
			}
			else
			{
				// E.g. "é" takes 2 bytes in UTF-8, so with maxlength 1 it beeps and the old
				// content stays.
				if(str.getBytes(StandardCharsets.UTF_8).length>maxlength)
					Toolkit.getDefaultToolkit().beep();
				else
				{
					if(getLength()>0)
						super.replace(0,1,str,attr);
					else
						super.insertString(0,str,attr);
				}
			}
		}

		catch(NumberFormatException e)
		{
			Toolkit.getDefaultToolkit().beep();
		}
	}
}
