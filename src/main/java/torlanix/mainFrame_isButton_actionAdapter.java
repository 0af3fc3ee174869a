/*
 * Forwards every action event it receives, unchanged, to isButton_actionPerformed on the mainFrame
 * passed to its constructor.
 */
package torlanix;

import java.awt.event.ActionEvent;

class mainFrame_isButton_actionAdapter implements java.awt.event.ActionListener
{
  mainFrame adaptee;

  mainFrame_isButton_actionAdapter(mainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.isButton_actionPerformed(e);
  }
}
