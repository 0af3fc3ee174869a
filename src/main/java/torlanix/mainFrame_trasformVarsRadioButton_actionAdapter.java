/*
 * Forwards every action event it receives, unchanged, to trasformVarsRadioButton_actionPerformed
 * on the mainFrame given to its constructor; it keeps no other state.
 */
package torlanix;

import java.awt.event.ActionEvent;

class mainFrame_trasformVarsRadioButton_actionAdapter implements java.awt.event.ActionListener
{
  mainFrame adaptee;

  mainFrame_trasformVarsRadioButton_actionAdapter(mainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.trasformVarsRadioButton_actionPerformed(e);
  }
}
