/*
 * Forwards every action event it receives, unchanged, to newMenuItem_actionPerformed on the
 * mainFrame passed to its constructor.
 */
package torlanix;

import java.awt.event.ActionEvent;

class mainFrame_newMenuItem_actionAdapter implements java.awt.event.ActionListener
{
  mainFrame adaptee;

  mainFrame_newMenuItem_actionAdapter(mainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.newMenuItem_actionPerformed(e);
  }
}
