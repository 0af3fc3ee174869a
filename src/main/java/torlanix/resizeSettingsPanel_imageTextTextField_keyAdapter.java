/*
 * Passes only key-typed events to imageTextTextField_keyTyped on the held resizeSettingsPanel; key
 * presses and releases are ignored.
 */
package torlanix;

import java.awt.event.KeyEvent;

class resizeSettingsPanel_imageTextTextField_keyAdapter extends java.awt.event.KeyAdapter
{
  resizeSettingsPanel adaptee;

  resizeSettingsPanel_imageTextTextField_keyAdapter(resizeSettingsPanel adaptee)
  {
    this.adaptee = adaptee;
  }
  public void keyTyped(KeyEvent e)
  {
    adaptee.imageTextTextField_keyTyped(e);
  }
}
