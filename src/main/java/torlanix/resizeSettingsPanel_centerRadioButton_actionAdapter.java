/*
 * Forwards every action event it receives, unchanged, to centerRadioButton_actionPerformed on the
 * resizeSettingsPanel given to its constructor; it keeps no other state.
 */
package torlanix;

import java.awt.event.ActionEvent;

class resizeSettingsPanel_centerRadioButton_actionAdapter implements java.awt.event.ActionListener
{
  resizeSettingsPanel adaptee;

  resizeSettingsPanel_centerRadioButton_actionAdapter(resizeSettingsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.centerRadioButton_actionPerformed(e);
  }
}
