/*
 * Forwards every change event from the spinner, unchanged, to fontSizeSpinner_stateChanged on the
 * resizeSettingsPanel given to its constructor; no other state.
 */
package torlanix;

import javax.swing.event.ChangeEvent;

class resizeSettingsPanel_fontSizeSpinner_changeAdapter implements javax.swing.event.ChangeListener
{
  resizeSettingsPanel adaptee;

  resizeSettingsPanel_fontSizeSpinner_changeAdapter(resizeSettingsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void stateChanged(ChangeEvent e)
  {
    adaptee.fontSizeSpinner_stateChanged(e);
  }
}
