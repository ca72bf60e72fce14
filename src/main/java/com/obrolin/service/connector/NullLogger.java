package com.obrolin.service.connector;

import org.jetbrains.annotations.NonNls;

/**
 * Discards messages at all four levels; stands in wherever an ObrolinLogger is required.
 */
public class NullLogger extends ObrolinLogger {

  public NullLogger() {
    super();
  }

  @Override
  public void debug(@NonNls String msg) {
    // Nothing to do
  }

  @Override
  public void info(@NonNls String msg) {
    // Nothing to do
  }

  @Override
  public void error(@NonNls String msg) {
    // Nothing to do
  }

  @Override
  public void warn(@NonNls String msg) {
    // Nothing to do
  }
}
