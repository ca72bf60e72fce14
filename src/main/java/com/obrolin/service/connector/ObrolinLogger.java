/*
 * Abstract four-level logging contract; subclasses decide where messages go, and NullLogger
 * discards them all.
 */
package com.obrolin.service.connector;

import org.jetbrains.annotations.NonNls;

public abstract class ObrolinLogger {
  public abstract void debug(@NonNls  String msg);

  public abstract void info(@NonNls  String msg);

  public abstract void error(@NonNls  String msg);

  public abstract void warn(@NonNls String msg);
}
