package de.mitavo.documents;

import de.mitavo.util.lang.Range;
import de.brisarel.documents.SimpleDocument;

import java.awt.Toolkit;
import java.io.Serializable;
import java.util.StringTokenizer;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/** a document that will check for correctness of syntax...
 * syntax is a comma separated list of integer values and ranges of them
 */
public class ItemSelectDocument extends SimpleDocument implements Serializable
{
	private boolean zeroAllowed;

	public ItemSelectDocument()
	{
		this(true);
	}
	/**
	 * constructor
	 * @param zeroAllowed zero item is allowed.
	 */
	public ItemSelectDocument(boolean zeroAllowed)
	{
		this.zeroAllowed=zeroAllowed;
	}

	/**
	 * overidden insert item.
	 * @param offs position to insert at...
	 * @param str string to insert...
	 * @param attr AttributeSet to use...
	 * @throws BadLocationException error position was wrong...
	 */
	public void insertString(int offs, String str, AttributeSet attr )throws BadLocationException
	{
		// The content holds a trailing newline beyond the text, so length()-1 reads just the text.
		// The whole resulting text is checked, not only str.
		String s=getContent().getString(0,getContent().length()-1);
		String ts=s.substring(0,offs)+str+s.substring(offs);
		boolean allgood=true;
		try
		{
			StringTokenizer tok=new StringTokenizer(ts,",");
			while (tok.hasMoreTokens() && allgood)
			{
				String token = tok.nextToken().trim();
				// An empty item, as while typing "1, 2", is skipped. A token that does not match
				// Range.pattern, or a number beyond int, refuses the insert. A leading minus is
				// refused; "n-" is an open range whose start only has to be non-negative.
				if(token.length()==0)
					continue;
				if(Range.pattern.matcher(token).matches())
				{
					int minusIndex=token.indexOf("-");
					if(minusIndex<0)
					{
						int value=Integer.parseInt(token);
						if(value<(zeroAllowed?0:1))
							allgood=false;
					}
					else if(minusIndex==0)
						allgood=false;
					else if(minusIndex==token.length()-1)
					{
							String left = token.substring(0, minusIndex);
							int l = Integer.parseInt(left);
							if(l<0)
								allgood=false;
					}
					else
					{
						String left = token.substring(0, minusIndex);
						String right = token.substring(minusIndex + 1);
						int l = Integer.parseInt(left);
						int r = Integer.parseInt(right);
						// With zeroAllowed false both bounds must be at least 1, so "0-3" is
						// refused.
						if(l<(zeroAllowed?0:1))
							allgood=false;
						else if(r<(zeroAllowed?0:1))
							allgood=false;
					}
				}
				else
					allgood=false;
			}
		}
		catch(Throwable e)
		{
			allgood=false;
		}
		if(allgood)
			super.insertString(offs,str,attr);
		else
			Toolkit.getDefaultToolkit().beep();
	}

	public Range getRange()
	{
		return new Range(getText(),zeroAllowed);
	}
}
