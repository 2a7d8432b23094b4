package de.mitavo.util.lang;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A comma-separated list of item numbers and ranges, such as "1-3, 7, 9-": "a-b" selects the
 * items a to b, "a-" every item from a upward.
 */
public class Range
{
	/**
	 * One item as typed: digits, an optional '-', digits.
	 */
	public static final Pattern pattern=Pattern.compile("\\d*-?\\d*");

	private final int first;
	/** pairs of first and last selected item */
	private final List<int[]> bounds=new ArrayList<>();

	/**
	 * @param text the list; spaces around items and empty items are skipped.
	 * @param zeroAllowed the first item is 0, else 1.
	 */
	public Range(String text, boolean zeroAllowed)
	{
		first=zeroAllowed?0:1;
		for(String item:text.split(","))
		{
			item=item.trim();
			if(item.length()==0)
				continue;
			int minusIndex=item.indexOf('-');
			if(minusIndex<0)
			{
				int value=Integer.parseInt(item);
				bounds.add(new int[]{value,value});
			}
			else
			{
				String left=item.substring(0,minusIndex);
				String right=item.substring(minusIndex+1);
				bounds.add(new int[]{left.length()==0?first:Integer.parseInt(left),
					right.length()==0?Integer.MAX_VALUE:Integer.parseInt(right)});
			}
		}
	}

	/**
	 * @return whether the list selects the item; an item below the first never is.
	 */
	public boolean contains(int item)
	{
		if(item<first)
			return false;
		for(int[] b:bounds)
		{
			if(item>=b[0] && item<=b[1])
				return true;
		}
		return false;
	}
}
