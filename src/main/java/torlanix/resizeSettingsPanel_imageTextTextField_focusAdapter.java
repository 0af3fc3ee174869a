/*
 * Passes only focus-lost events to imageTextTextField_focusLost on the held resizeSettingsPanel;
 * focus-gained events get FocusAdapter's empty default.
 */
package torlanix;

import java.awt.event.FocusEvent;

class resizeSettingsPanel_imageTextTextField_focusAdapter extends java.awt.event.FocusAdapter
{
  resizeSettingsPanel adaptee;

  resizeSettingsPanel_imageTextTextField_focusAdapter(resizeSettingsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void focusLost(FocusEvent e)
  {
    adaptee.imageTextTextField_focusLost(e);
  }
}
