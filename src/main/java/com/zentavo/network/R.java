package com.zentavo.network;

public final class R {
  private R() {
  }
}
