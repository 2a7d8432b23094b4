package org.syntax.jedit.tokenmarker;

import java.util.Set;

import javax.swing.text.Segment;

/**
 * Token marker for Velocity templates: "##" to the end of the line is COMMENT1, "#* ... *#" is
 * COMMENT2 and may span lines, directives such as #if or #{else} are KEYWORD1, and references
 * such as $name, $!{name} or $name.part are KEYWORD2.
 */
public class VelocityTokenMarker extends TokenMarker
{
	private static final Set<String> directives=Set.of("if","elseif","else","end","foreach","set",
		"macro","parse","include","stop","break","evaluate","define");

	protected byte markTokensImpl(byte token, Segment line, int lineIndex)
	{
		char[] array=line.array;
		int end=line.offset+line.count;
		int lastOffset=line.offset;
		int i=line.offset;
		byte state=Token.NULL;
		if(token==Token.COMMENT2)
		{
			// the line starts inside a block comment
			i=commentEnd(array,i,end);
			if(i<0)
			{
				i=end;
				state=Token.COMMENT2;
			}
			if(i>lastOffset)
				addToken(i-lastOffset,Token.COMMENT2);
			lastOffset=i;
		}
		while(i<end)
		{
			char c=array[i];
			char next=i+1<end?array[i+1]:0;
			byte id=Token.NULL;
			int tokenEnd=i+1;
			if(c=='#' && next=='#')
			{
				id=Token.COMMENT1;
				tokenEnd=end;
			}
			else if(c=='#' && next=='*')
			{
				id=Token.COMMENT2;
				tokenEnd=commentEnd(array,i+2,end);
				if(tokenEnd<0)
				{
					tokenEnd=end;
					state=Token.COMMENT2;
				}
			}
			else if(c=='#')
			{
				boolean braced=next=='{';
				int start=braced?i+2:i+1;
				int nameEnd=nameEnd(array,start,end);
				int closed=closedEnd(array,nameEnd,end,braced);
				if(directives.contains(new String(array,start,nameEnd-start)) && closed>0)
				{
					id=Token.KEYWORD1;
					tokenEnd=closed;
				}
			}
			else if(c=='$')
			{
				int start=next=='!'?i+2:i+1;
				boolean braced=start<end && array[start]=='{';
				if(braced)
					start++;
				int nameEnd=nameEnd(array,start,end);
				// .name parts after the name
				while(nameEnd>start && nameEnd+1<end && array[nameEnd]=='.'
					&& nameEnd(array,nameEnd+1,end)>nameEnd+1)
					nameEnd=nameEnd(array,nameEnd+1,end);
				int closed=closedEnd(array,nameEnd,end,braced);
				if(nameEnd>start && closed>0)
				{
					id=Token.KEYWORD2;
					tokenEnd=closed;
				}
			}
			if(id==Token.NULL)
				i++;
			else
			{
				if(i>lastOffset)
					addToken(i-lastOffset,Token.NULL);
				addToken(tokenEnd-i,id);
				i=lastOffset=tokenEnd;
			}
		}
		if(end>lastOffset)
			addToken(end-lastOffset,Token.NULL);
		return state;
	}

	/**
	 * @return the offset after the next "*#" from offset on, or -1 if there is none.
	 */
	private static int commentEnd(char[] array, int offset, int end)
	{
		for(int i=offset;i+1<end;i++)
		{
			if(array[i]=='*' && array[i+1]=='#')
				return i+2;
		}
		return -1;
	}

	/**
	 * @return the end of a braced name with its closing '}', or -1 if that is missing; nameEnd
	 * where the name is not braced.
	 */
	private static int closedEnd(char[] array, int nameEnd, int end, boolean braced)
	{
		if(!braced)
			return nameEnd;
		return nameEnd<end && array[nameEnd]=='}'?nameEnd+1:-1;
	}

	/**
	 * @return the offset after the name that starts at offset; offset itself if no name starts
	 * there.
	 */
	private static int nameEnd(char[] array, int offset, int end)
	{
		int i=offset;
		if(i<end && (Character.isLetter(array[i]) || array[i]=='_'))
		{
			while(i<end && (Character.isLetterOrDigit(array[i]) || array[i]=='_'))
				i++;
		}
		return i;
	}
}
