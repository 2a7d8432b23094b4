package de.brisarel.documents;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class JavaIdentifierDocument extends SimpleDocument
{
	/**
	 * overidden insert item.
	 * @param offs position to insert at...
	 * @param str string to insert...
	 * @param attr AttributeSet to use...
	 * @throws BadLocationException error position was wrong...
	 */
	public void insertString(int offs, String str, AttributeSet attr )throws BadLocationException
	{
		// Empty inserts are ignored. Only text inserted at offset 0 must start with an
		// identifier-start char; elsewhere every char only has to be an identifier part.
		if(str.length()>0)
		{
			try
			{
				boolean valid=true;
				for(int i=0;i<str.length();++i)
				{
					if(i==0)
					{
						if(offs<1)
							valid=Character.isJavaIdentifierStart(str.charAt(i));
						else
							valid=Character.isJavaIdentifierPart(str.charAt(i));
					}
					else
						valid=Character.isJavaIdentifierPart(str.charAt(i));
					if(valid==false)
						break;
				}
				// Refused text is dropped without a beep.
				if(valid)
					super.insertString( offs, str, attr );
			}
			catch(Throwable e)
			{
				Toolkit.getDefaultToolkit().beep();
			}
		}
	}

}
