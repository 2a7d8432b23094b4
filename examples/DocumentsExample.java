/*
 * Builds a demo window on the Swing event thread. A combo box lists syntax documents, drawing an
 * icon for any item that implements IconProvider. A JEdit text area switches to whichever document
 * is selected and takes that document's styles. Below it, a grid of labelled text fields is each
 * backed by a document that filters what may be typed.
 */
import de.brisarel.documents.HTMLSyntaxDocument;
import de.brisarel.documents.JEditSyntaxDocument;
import de.brisarel.documents.JavaIdentifierDocument;
import de.brisarel.documents.JavaSyntaxDocument;
import de.brisarel.documents.SQLSyntaxDocument;
import de.brisarel.documents.ShellScriptSyntaxDocument;
import de.brisarel.documents.VelocitySyntaxDocument;
import de.brisarel.documents.XMLSyntaxDocument;
import de.mitavo.documents.CMSSyntaxDocument;
import de.mitavo.documents.FixedNumberOfBytesCharacterDocument;
import de.mitavo.documents.InfluxDBSyntaxDocument;
import de.mitavo.documents.ItemSelectDocument;
import de.mitavo.documents.UnitDoubleDocument;
import de.mitavo.model.IconProvider;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.syntax.jedit.JEditTextArea;
import org.syntax.jedit.SyntaxDocument;

/**
 * Shows the documents of this library in one window: a text area that edits the syntax document
 * chosen in the combo box, and text fields on the documents that check what may be typed.
 */
public class DocumentsExample
{
	public static void main(String[] args)
	{
		// Every Swing component is created and shown inside this task, so all of the work runs on
		// the event dispatch thread.
		SwingUtilities.invokeLater(() ->
		{
			JComboBox<SyntaxDocument> documents=new JComboBox<>(new SyntaxDocument[]{new HTMLSyntaxDocument(),
				new JavaSyntaxDocument(),new SQLSyntaxDocument(),new ShellScriptSyntaxDocument(),
				new VelocitySyntaxDocument(),new XMLSyntaxDocument(),new InfluxDBSyntaxDocument(),
				new JEditSyntaxDocument(),new CMSSyntaxDocument()});
			documents.setRenderer(new DefaultListCellRenderer()
			{
				public Component getListCellRendererComponent(JList<?> list, Object value, int index,
					boolean selected, boolean focused)
				{
					// The default renderer sets the text, colours and border first, and clears the
					// icon because no document is itself an Icon; only IconProvider items get an
					// icon back afterwards.
					super.getListCellRendererComponent(list,value,index,selected,focused);
					if(value instanceof IconProvider)
						setIcon(new ImageIcon(ClassLoader.getSystemResource(((IconProvider)value).provideResourceName())));
					return this;
				}
			});
			JEditTextArea area=new JEditTextArea();
			// The listener runs only when the selection changes, so the call below is needed to
			// load the first item, which the combo box selects from the start.
			documents.addActionListener(e -> edit(area,(SyntaxDocument)documents.getSelectedItem()));
			edit(area,(SyntaxDocument)documents.getSelectedItem());

			// Zero rows means any number of rows; two columns put each label to the left of its
			// field.
			JPanel fields=new JPanel(new GridLayout(0,2));
			addField(fields,"Java identifier",new JavaIdentifierDocument());
			// As the tests show, this field keeps at most one character, and a character such as
			// 'é' that takes more than one byte is refused.
			addField(fields,"One character of one byte",new FixedNumberOfBytesCharacterDocument(1));
			addField(fields,"Items, e.g. 1-3, 7-",new ItemSelectDocument());
			addField(fields,"Number with unit prefix, e.g. 12k",new UnitDoubleDocument());

			JFrame frame=new JFrame("Documents");
			frame.add(documents,BorderLayout.NORTH);
			frame.add(area,BorderLayout.CENTER);
			frame.add(fields,BorderLayout.SOUTH);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.pack();
			frame.setVisible(true);
		});
	}

	/**
	 * The painter keeps its own styles array, so without the second step the area would paint the
	 * new document with the previous document's styles.
	 */
	private static void edit(JEditTextArea area, SyntaxDocument doc)
	{
		area.setDocument(doc);
		area.getPainter().setStyles(doc.getStyles());
	}

	private static void addField(JPanel fields, String label, Document doc)
	{
		fields.add(new JLabel(label));
		// The document is the field's model; a null text leaves its content as it is, and 20
		// columns sets the preferred width.
		fields.add(new JTextField(doc,null,20));
	}
}
