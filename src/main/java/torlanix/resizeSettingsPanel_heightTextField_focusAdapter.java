/*
 * Passes only focus-gained events to heightTextField_focusGained on the held resizeSettingsPanel;
 * focus-lost events get FocusAdapter's empty default.
 */
package torlanix;

import java.awt.event.FocusEvent;

class resizeSettingsPanel_heightTextField_focusAdapter extends java.awt.event.FocusAdapter
{
  resizeSettingsPanel adaptee;

  resizeSettingsPanel_heightTextField_focusAdapter(resizeSettingsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void focusGained(FocusEvent e)
  {
    adaptee.heightTextField_focusGained(e);
  }
}
