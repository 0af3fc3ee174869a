/*
 * Forwards every action event it receives, unchanged, to ULRadioButton_actionPerformed on the
 * resizeSettingsPanel given to its constructor; it keeps no other state.
 */
package torlanix;

import java.awt.event.ActionEvent;

class resizeSettingsPanel_ULRadioButton_actionAdapter implements java.awt.event.ActionListener
{
  resizeSettingsPanel adaptee;

  resizeSettingsPanel_ULRadioButton_actionAdapter(resizeSettingsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e)
  {
    adaptee.ULRadioButton_actionPerformed(e);
  }
}
