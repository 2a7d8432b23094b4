package org.syntax.jedit;

import javax.swing.event.DocumentEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;
import javax.swing.undo.UndoableEdit;

import org.syntax.jedit.tokenmarker.TokenMarker;

/**
 * Document with a token marker and the styles to paint its tokens in. It takes the place of the
 * class of the same name in jedit-syntax 2.2.2, which has no constructors with styles; it comes
 * first on the class path.
 */
public class SyntaxDocument extends PlainDocument
{
	private final SyntaxStyle[] styles;
	private TokenMarker tokenMarker;

	public SyntaxDocument()
	{
		this(SyntaxUtilities.getDefaultSyntaxStyles());
	}

	/**
	 * @param styles styles indexed by token id; a text area paints with them by
	 * area.getPainter().setStyles(doc.getStyles()).
	 */
	public SyntaxDocument(SyntaxStyle[] styles)
	{
		this.styles=styles;
	}

	public SyntaxDocument(Document doc)
	{
		this(doc,SyntaxUtilities.getDefaultSyntaxStyles());
	}

	/**
	 * Starts with the text of doc.
	 */
	public SyntaxDocument(Document doc, SyntaxStyle[] styles)
	{
		this(styles);
		try
		{
			super.insertString(0,doc.getText(0,doc.getLength()),null);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public SyntaxStyle[] getStyles()
	{
		return styles;
	}

	public TokenMarker getTokenMarker()
	{
		return tokenMarker;
	}

	/**
	 * The marker is told how many lines the document has.
	 */
	public void setTokenMarker(TokenMarker tm)
	{
		tokenMarker=tm;
		if(tm!=null)
			tm.insertLines(0,getDefaultRootElement().getElementCount());
	}

	// This library keeps no undo history: the text area's undo calls do nothing.
	public void beginCompoundEdit()
	{
	}

	public void endCompoundEdit()
	{
	}

	public void addUndoableEdit(UndoableEdit edit)
	{
	}

	protected void insertUpdate(DefaultDocumentEvent chng, AttributeSet attr)
	{
		super.insertUpdate(chng,attr);
		DocumentEvent.ElementChange ch=chng.getChange(getDefaultRootElement());
		if(tokenMarker!=null && ch!=null)
			tokenMarker.insertLines(ch.getIndex()+1,ch.getChildrenAdded().length-ch.getChildrenRemoved().length);
	}

	protected void removeUpdate(DefaultDocumentEvent chng)
	{
		super.removeUpdate(chng);
		DocumentEvent.ElementChange ch=chng.getChange(getDefaultRootElement());
		if(tokenMarker!=null && ch!=null)
			tokenMarker.deleteLines(ch.getIndex()+1,ch.getChildrenRemoved().length-ch.getChildrenAdded().length);
	}
}
