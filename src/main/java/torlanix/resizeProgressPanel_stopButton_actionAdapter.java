/*
 * Forwards every action event it receives, unchanged, to stopButton_actionPerformed on the
 * resizeProgressPanel given to its constructor, which sets the stop flag.
 */
package torlanix;

import java.awt.event.ActionEvent;

class resizeProgressPanel_stopButton_actionAdapter implements java.awt.event.ActionListener
{
  resizeProgressPanel adaptee;

  resizeProgressPanel_stopButton_actionAdapter(resizeProgressPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.stopButton_actionPerformed(e);
  }
}
