/*
 * Forwards every action event it receives, unchanged, to sourceFilesRadioButton_actionPerformed on
 * the mainFrame given to its constructor; it keeps no other state.
 */
package torlanix;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class mainFrame_sourceFilesRadioButton_actionAdapter implements ActionListener
{
  mainFrame adaptee;

  mainFrame_sourceFilesRadioButton_actionAdapter(mainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.sourceFilesRadioButton_actionPerformed(e);
  }
}
