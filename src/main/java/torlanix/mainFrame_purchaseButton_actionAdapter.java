/*
 * Forwards every action event it receives, unchanged, to purchaseButton_actionPerformed on the
 * mainFrame passed to its constructor.
 */
package torlanix;

import java.awt.event.ActionEvent;

class mainFrame_purchaseButton_actionAdapter implements java.awt.event.ActionListener
{
  mainFrame adaptee;

  mainFrame_purchaseButton_actionAdapter(mainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.purchaseButton_actionPerformed(e);
  }
}
