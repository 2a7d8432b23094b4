package de.mitavo.documents;

import de.mitavo.util.lang.UnitPrefix;
import de.brisarel.documents.SimpleDocument;

import java.awt.Toolkit;
import java.io.Serializable;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Accepts a number optionally followed by up to three letters, which must be a known UnitPrefix.
 */
public class UnitDoubleDocument  extends SimpleDocument implements Serializable
{
	private ParsePosition pp=new ParsePosition(0);
	private NumberFormat nf=NumberFormat.getNumberInstance();
	/**
	 * Both groups are reluctant and matches() needs the whole text, so "12abcd" splits into "12a"
	 * and "bcd" and the number parse fails. A lone letter becomes the value, so a unit cannot be
	 * typed before a number.
	 */
	private Pattern pattern=Pattern.compile("(.+?)\\p{Space}*?(\\p{Alpha}{0,3}?)");
	private final Set<String> prefixes=UnitPrefix.getPrefixes();
	/**
	 * constructor
	 */
	public UnitDoubleDocument()
	{
		super();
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
		String s=getContent().getString(0,getContent().length()-1);
		String ts=s.substring(0,offs)+str+s.substring(offs);
		try
		{
			Matcher m=pattern.matcher(ts);
			if(m.matches())
			{
				String value = m.group(1);
				String unit = m.group(2);
				// pp is shared state and must be reset before every parse.
				pp.setIndex(0);
				pp.setErrorIndex(-1);
				// parse the current value - if not a valid number, beep
				nf.parse(value, pp);
				// An index short of the value's end means NumberFormat left characters unparsed;
				// separators follow the default locale.
				if(pp.getIndex() < value.length())
				{
					Toolkit.getDefaultToolkit().beep();
				}
				else
				{
					if((unit.trim().length()==0)||(prefixes.contains(unit)))
						super.insertString(offs,str,attr);
					else
						Toolkit.getDefaultToolkit().beep();
				}
			}
			else
				Toolkit.getDefaultToolkit().beep();
		}
		catch(Throwable e)
		{
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * Returns 0 when the text does not parse; with a unit the value goes through
	 * UnitPrefix.toBase.
	 */
	public double doubleValue()
	{
		try
		{
			Matcher m=pattern.matcher(getText());
			if(m.matches())
			{
				String value = m.group(1);
				String unit = m.group(2);

				pp.setIndex(0);
				pp.setErrorIndex(-1);
				// parse the current value - if not a valid number, return;
				Number v = nf.parse(value, pp);
				if(pp.getIndex() < value.length())
				{
					return 0.0;
				}
				else
				{
					if(unit.trim().length()==0)
						return v.doubleValue();
					return UnitPrefix.get(unit).toBase(v.doubleValue());
				}
			}
		}
		catch(Throwable t)
		{

		}
		return 0;
	}
}
