/*
 * Routes each action event it receives to stopButton_actionPerformed on the mainFrame it holds,
 * passing the event through unchanged.
 */
package torlanix;

import java.awt.event.ActionEvent;

class processPanel_stopButton_actionAdapter implements java.awt.event.ActionListener
{
  mainFrame adaptee;

  processPanel_stopButton_actionAdapter(mainFrame adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.stopButton_actionPerformed(e);
  }
}
