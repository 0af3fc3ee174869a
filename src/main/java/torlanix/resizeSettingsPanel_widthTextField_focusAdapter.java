/*
 * Passes only focus-gained events to widthTextField_focusGained on the held resizeSettingsPanel;
 * focus-lost events get FocusAdapter's empty default.
 */
package torlanix;

import java.awt.event.FocusEvent;

class resizeSettingsPanel_widthTextField_focusAdapter extends java.awt.event.FocusAdapter
{
  resizeSettingsPanel adaptee;

  resizeSettingsPanel_widthTextField_focusAdapter(resizeSettingsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e)
  {
    adaptee.widthTextField_focusGained(e);
  }
}
