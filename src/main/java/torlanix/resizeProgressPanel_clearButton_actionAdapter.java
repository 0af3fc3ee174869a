/*
 * Forwards every action event it receives, unchanged, to clearButton_actionPerformed on the
 * resizeProgressPanel given to its constructor, which empties the log.
 */
package torlanix;

import java.awt.event.ActionEvent;

class resizeProgressPanel_clearButton_actionAdapter implements java.awt.event.ActionListener
{
  resizeProgressPanel adaptee;

  resizeProgressPanel_clearButton_actionAdapter(resizeProgressPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.clearButton_actionPerformed(e);
  }
}
