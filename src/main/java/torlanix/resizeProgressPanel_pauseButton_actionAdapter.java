/*
 * Forwards every action event it receives, unchanged, to pauseButton_actionPerformed on the
 * resizeProgressPanel given to its constructor, which sets the pause flag.
 */
package torlanix;

import java.awt.event.ActionEvent;

class resizeProgressPanel_pauseButton_actionAdapter implements java.awt.event.ActionListener
{
  resizeProgressPanel adaptee;

  resizeProgressPanel_pauseButton_actionAdapter(resizeProgressPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.pauseButton_actionPerformed(e);
  }
}
