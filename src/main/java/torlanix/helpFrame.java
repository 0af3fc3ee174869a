/*
 * Shows the HTML help page bundled on the classpath in a read-only editor inside a scroll pane.
 * The constructor runs jbInit and only prints any exception it throws.
 */
package torlanix;

import java.awt.BorderLayout;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public class helpFrame extends JFrame {
  BorderLayout borderLayout1 = new BorderLayout();
  JScrollPane helpScrollPane = new JScrollPane();
  JEditorPane helpEditorPane = new JEditorPane();
  private URL url = null;

  public helpFrame() throws HeadlessException {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    //load default icon
    Image mainIcon = Toolkit.getDefaultToolkit().getImage("Images/ImageResizerBigIcon.jpg");
    this.setIconImage(mainIcon);

   String path = null;
   try {
     path = "/Help/help.html";
     // The leading slash starts the lookup at the classpath root; a missing resource yields null,
     // not an exception.
     url = getClass().getResource(path);
   } catch (Exception e) {
     System.err.println("Failed to open " + path);
     url = null;
   }

   this.getContentPane().setLayout(borderLayout1);
   helpEditorPane.setEditable(false);
   helpEditorPane.setContentType("text/html");
   // setPage throws IOException for a null URL, which skips the rest of this setup.
   helpEditorPane.setPage(url);
   // Closing disposes only this window.
   this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
   this.setTitle("Bulk Image Resizer Documentation");
    this.getContentPane().add(helpScrollPane, BorderLayout.CENTER);
    helpScrollPane.getViewport().add(helpEditorPane, null);
  }
}
