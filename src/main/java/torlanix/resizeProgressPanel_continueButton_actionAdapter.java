/*
 * Forwards every action event it receives, unchanged, to continueButton_actionPerformed on the
 * resizeProgressPanel given to its constructor, which clears the pause flag.
 */
package torlanix;

import java.awt.event.ActionEvent;

class resizeProgressPanel_continueButton_actionAdapter implements java.awt.event.ActionListener
{
  resizeProgressPanel adaptee;

  resizeProgressPanel_continueButton_actionAdapter(resizeProgressPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.continueButton_actionPerformed(e);
  }
}
