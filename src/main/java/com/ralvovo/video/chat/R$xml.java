/*
 * Maps XML resource names to int IDs that use type byte 0x14, with entry indexes 0 to 7 in name
 * order; like the string table, it holds no state and only serves lookups.
 */
package com.ralvovo.video.chat;

public final class R$xml {
  public static final int file_paths = 0x7f140000;

  public static final int network_security_config = 0x7f140001;

  public static final int standalone_badge = 0x7f140002;

  public static final int standalone_badge_gravity_bottom_end = 0x7f140003;

  public static final int standalone_badge_gravity_bottom_start = 0x7f140004;

  public static final int standalone_badge_gravity_top_start = 0x7f140005;

  public static final int standalone_badge_offset = 0x7f140006;

  public static final int vungle_backup_rule = 0x7f140007;

  private R$xml() {}
}
