/*
 * Forwards every action event it receives, unchanged, to nextButton_actionPerformed on the
 * mainFrame passed to its constructor.
 */
package torlanix;

import java.awt.event.ActionEvent;

class mainFrame_nextButton_actionAdapter implements java.awt.event.ActionListener
{
  mainFrame adaptee;

  mainFrame_nextButton_actionAdapter(mainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.nextButton_actionPerformed(e);
  }
}
