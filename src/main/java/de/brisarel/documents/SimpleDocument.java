package de.brisarel.documents;

import javax.swing.text.PlainDocument;

/**
 * PlainDocument without styles...
 */
public class SimpleDocument extends PlainDocument
{
	/** similar to the setText
	 * @param s string to set...
	 * (see: JTextArea)
	 */
	public void setText(String s)
	{
		try
		{
			// Goes through remove and insertString, so subclass checks apply; if they refuse s,
			// the document stays empty.
			remove(0,getLength());//clear old text
			insertString(0,s,null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * inserts text at given position
	 * @param s String to insert
	 * @param position  position...
	 */
	public void insertText(String s, int position)
	{
		try
		{
			insertString(position,s,null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** returns the text
	 * @return the text
	 */
	public String getText()
	{
		// An empty string is returned if reading fails.
		String s=new String();
		try
		{
			s=getContent().getString(0,getLength());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return s;
	}

}
