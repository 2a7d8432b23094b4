/*
 * Wraps jEdit's SyntaxDocument so that each successful insert or removal is repeated on an
 * optional DocumentMutator with the same arguments. The super call changes this document first,
 * and only then is the call forwarded. The mutator therefore sees the edits in the order, and at
 * the offsets, they were applied here. No token marker is set in this class.
 */
package de.brisarel.documents;

import de.mitavo.model.IconProvider;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.syntax.jedit.SyntaxDocument;
import org.syntax.jedit.SyntaxStyle;

public class JEditSyntaxDocument extends SyntaxDocument implements IconProvider
{
  /**
   * The field starts as null, and one mutator is held at a time. A second setDocumentMutator call
   * replaces the first, and null switches forwarding off.
   */
  private DocumentMutator documentMutator = null;

  public JEditSyntaxDocument() {
    super();
  }

  /**
  * Creates a syntax document with the specified styles.
  */
  public JEditSyntaxDocument(SyntaxStyle[] s) {
    super(s);
  }

  public JEditSyntaxDocument(Document doc) {
    super(doc);
  }

  public JEditSyntaxDocument(Document doc, SyntaxStyle[] s) {
    super(doc, s);
  }

  public void setDocumentMutator(DocumentMutator newdocumentMutator) {
    documentMutator = newdocumentMutator;
  }

  /**
   * Adds text and passes the insertion on to the mutator, if any.
   */
  public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException {
    // If super throws BadLocationException, the mutator is not called. If the mutator throws, this
    // document keeps the text that was just inserted.
    super.insertString(offs, str, attr);
    if (documentMutator != null) {
      documentMutator.insertString(offs, str, attr);
    }
  }

  /**
   * Removes text and passes the removal on to the mutator, if any.
   */
  public void remove(int start, int len) throws BadLocationException {
    // Remove follows the same order as insert, so a failed removal here is never forwarded to the
    // mutator.
    super.remove(start, len);
    if (documentMutator != null) {
      documentMutator.remove(start, len);
    }
  }

  @Override
  public String toString() {
    return "Plain";
  }

  public interface DocumentMutator {
    public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException;
    public void remove(int start, int len) throws BadLocationException;
  }

  @Override
  public String provideResourceName()
  {
	  return "de/brisarel/ressources/gfx/ca/neu_48.png";
  }
}
