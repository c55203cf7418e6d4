package com.selbevia.origo.api.logger;

import org.slf4j.Logger;
import org.slf4j.Marker;

/**
 * Adapts SLF4J {@link Logger} to instance of internal {@link LogBackend}.
 */
public final class OrigoLogger implements Logger {
	/**
	 * The name is stored exactly as passed in and returned unchanged by getName(); nothing here
	 * checks it for null or empty.
	 */
	private final String name;
	/**
	 * Each OrigoLogger owns one LogBackend, created once in the constructor and never replaced.
	 * Every logging call below hands this instance to the static LogSink methods instead of
	 * writing anything itself.
	 */
	private final LogBackend delegate;

	/**
	 * The backend is built from the same name that getName() reports, so the two always agree. A
	 * new backend is made for every instance, so two loggers created with one name each get their
	 * own backend.
	 */
	public OrigoLogger(final String name) {
		this.name = name;
		this.delegate = new LogBackend(name);
	}

	/**
	 * Return the name of this <code>Logger</code> instance.
	 *
	 * @return name of this logger instance
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * Is the logger instance enabled for the TRACE level?
	 *
	 * @return True if this Logger is enabled for the TRACE level,
	 * false otherwise.
	 */
	@Override
	public boolean isTraceEnabled() {
		// The level is not consulted. Every isXxxEnabled() without a marker returns the same
		// LogSink.enabled() flag, so turning it on enables TRACE through ERROR together, and
		// turning it off disables them all together.
		return LogSink.enabled();
	}

	/**
	 * Log a message at the TRACE level.
	 *
	 * @param msg the message string to be logged
	 */
	@Override
	public void trace(String msg) {
		// This method forwards without checking LogSink.enabled() first. Callers that build costly
		// message strings should test isTraceEnabled() before calling it.
		LogSink.trace(delegate, msg);
	}

	/**
	 * Log a message at the TRACE level according to the specified format
	 * and argument.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the TRACE level.</p>
	 *
	 * @param format the format string
	 * @param arg    the argument
	 */
	@Override
	public void trace(String format, Object arg) {
		// The format and argument are forwarded unformatted. No string is built in this class, so
		// any saving when logging is off depends on LogSink.
		LogSink.trace(delegate, format, arg);
	}

	/**
	 * Log a message at the TRACE level according to the specified format
	 * and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the TRACE level.</p>
	 *
	 * @param format the format string
	 * @param arg1   the first argument
	 * @param arg2   the second argument
	 */
	@Override
	public void trace(String format, Object arg1, Object arg2) {
		LogSink.trace(delegate, format, arg1, arg2);
	}

	/**
	 * Log a message at the TRACE level according to the specified format
	 * and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the TRACE level.</p>
	 *
	 * @param format    the format string
	 * @param arguments a list of 3 or more arguments
	 */
	@Override
	public void trace(String format, Object... arguments) {
		// SLF4J callers reach this overload with three or more arguments, or with an explicit
		// Object[]. The array is forwarded as received, with no copy or null check made here.
		LogSink.trace(delegate, format, arguments);
	}

	/**
	 * Log an exception (throwable) at the TRACE level with an
	 * accompanying message.
	 *
	 * @param msg the message accompanying the exception
	 * @param t   the exception (throwable) to log
	 */
	@Override
	public void trace(String msg, Throwable t) {
		LogSink.trace(delegate, msg, t);
	}

	/**
	 * Is the logger instance enabled for the TRACE level?
	 *
	 * @param marker The marker data to take into consideration
	 * @return True if this Logger is enabled for the TRACE level,
	 * false otherwise.
	 */
	@Override
	public boolean isTraceEnabled(final Marker marker) {
		// This always returns false, whatever the marker, even while LogSink.enabled() is true.
		// Code that guards marker-tagged statements with this check will therefore never reach the
		// trace(Marker, ...) methods below.
		return false;
	}

	/**
	 * Log a message with the specific Marker at the TRACE level.
	 *
	 * @param marker The marker specific to this log statement
	 * @param msg    the message string to be logged
	 */
	@Override
	public void trace(final Marker marker, final String msg) {
		// The marker is ignored. This forwards exactly as trace(String) does, so downstream a
		// marker-tagged message cannot be told apart from an untagged one.
		LogSink.trace(delegate, msg);
	}

	/**
	 * Log a message with the specific Marker at the TRACE level
	 * according to the specified format and argument.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the TRACE level.</p>
	 *
	 * @param marker The marker specific to this log statement
	 * @param format the format string
	 * @param arg    the argument
	 */
	@Override
	public void trace(final Marker marker, final String format, final Object arg) {
		// The marker is ignored here too. The call is identical to trace(String, Object).
		LogSink.trace(delegate, format, arg);
	}

	/**
	 * Log a message with the specific Marker at the TRACE level
	 * according to the specified format and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the TRACE level.</p>
	 *
	 * @param marker The marker specific to this log statement
	 * @param format the format string
	 * @param arg1   the first argument
	 * @param arg2   the second argument
	 */
	@Override
	public void trace(final Marker marker, final String format, final Object arg1, final Object arg2) {
		// The marker is dropped. The call is the same as trace(String, Object, Object).
		LogSink.trace(delegate, format, arg1, arg2);
	}

	/**
	 * Log a message with the specified format and arguments using the given Marker
	 * at the TRACE level.
	 *
	 * @param marker    the marker associated with this event
	 * @param format    the format string
	 * @param arguments a list of 3 or more arguments
	 */
	@Override
	public void trace(final Marker marker, final String format, final Object... arguments) {
		// The marker is dropped and the array is forwarded unchanged, as in trace(String,
		// Object...).
		LogSink.trace(delegate, format, arguments);
	}

	/**
	 * Log an exception (throwable) with the specific Marker at the TRACE
	 * level with an accompanying message.
	 *
	 * @param marker The marker specific to this log statement
	 * @param msg    the message accompanying the exception
	 * @param t      the exception (throwable) to log
	 */
	@Override
	public void trace(final Marker marker, final String msg, final Throwable t) {
		LogSink.trace(delegate, msg, t);
	}

	/**
	 * Is the logger instance enabled for the DEBUG level?
	 *
	 * @return True if this Logger is enabled for the DEBUG level,
	 * false otherwise.
	 */
	@Override
	public boolean isDebugEnabled() {
		// This uses the same shared flag as isTraceEnabled(), because DEBUG has no separate
		// switch.
		return LogSink.enabled();
	}

	/**
	 * Log a message at the DEBUG level.
	 *
	 * @param msg the message string to be logged
	 */
	@Override
	public void debug(String msg) {
		// This forwards without checking LogSink.enabled() first, so guard costly messages with
		// isDebugEnabled().
		LogSink.debug(delegate, msg);
	}

	/**
	 * Log a message at the DEBUG level according to the specified format
	 * and argument.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the DEBUG level.</p>
	 *
	 * @param format the format string
	 * @param arg    the argument
	 */
	@Override
	public void debug(String format, Object arg) {
		LogSink.debug(delegate, format, arg);
	}

	/**
	 * Log a message at the DEBUG level according to the specified format
	 * and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the DEBUG level. </p>
	 *
	 * @param format the format string
	 * @param arg1   the first argument
	 * @param arg2   the second argument
	 */
	@Override
	public void debug(String format, Object arg1, Object arg2) {
		LogSink.debug(delegate, format, arg1, arg2);
	}

	/**
	 * Log a message at the DEBUG level according to the specified format
	 * and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the DEBUG level. </p>
	 *
	 * @param format    the format string
	 * @param arguments a list of 3 or more arguments
	 */
	@Override
	public void debug(String format, Object... arguments) {
		LogSink.debug(delegate, format, arguments);
	}

	/**
	 * Log an exception (throwable) at the DEBUG level with an
	 * accompanying message.
	 *
	 * @param msg the message accompanying the exception
	 * @param t   the exception (throwable) to log
	 */
	@Override
	public void debug(String msg, Throwable t) {
		LogSink.debug(delegate, msg, t);
	}

	/**
	 * Is the logger instance enabled for the DEBUG level?
	 *
	 * @param marker The marker data to take into consideration
	 * @return True if this Logger is enabled for the DEBUG level,
	 * false otherwise.
	 */
	@Override
	public boolean isDebugEnabled(final Marker marker) {
		// Always false for any marker, as with isTraceEnabled(Marker), while debug(Marker, ...)
		// calls still forward to LogSink.
		return false;
	}

	/**
	 * Log a message with the specific Marker at the DEBUG level.
	 *
	 * @param marker The marker specific to this log statement
	 * @param msg    the message string to be logged
	 */
	@Override
	public void debug(final Marker marker, final String msg) {
		// The marker is ignored. Output matches debug(String).
		LogSink.debug(delegate, msg);
	}

	/**
	 * Log a message with the specific Marker at the DEBUG level
	 * according to the specified format and argument.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the DEBUG level.</p>
	 *
	 * @param marker The marker specific to this log statement
	 * @param format the format string
	 * @param arg    the argument
	 */
	@Override
	public void debug(final Marker marker, final String format, final Object arg) {
		LogSink.debug(delegate, format, arg);
	}

	/**
	 * Log a message with the specific Marker at the DEBUG level
	 * according to the specified format and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the DEBUG level.</p>
	 *
	 * @param marker The marker specific to this log statement
	 * @param format the format string
	 * @param arg1   the first argument
	 * @param arg2   the second argument
	 */
	@Override
	public void debug(final Marker marker, final String format, final Object arg1, final Object arg2) {
		LogSink.debug(delegate, format, arg1, arg2);
	}

	/**
	 * Log a message with the specified format and arguments using the given Marker
	 * at the DEBUG level.
	 *
	 * @param marker    the marker associated with this event
	 * @param format    the format string
	 * @param arguments a list of 3 or more arguments
	 */
	@Override
	public void debug(final Marker marker, final String format, final Object... arguments) {
		// The marker is dropped. The array is forwarded as in debug(String, Object...).
		LogSink.debug(delegate, format, arguments);
	}

	/**
	 * Log an exception (throwable) with the specific Marker at the DEBUG
	 * level with an accompanying message.
	 *
	 * @param marker The marker specific to this log statement
	 * @param msg    the message accompanying the exception
	 * @param t      the exception (throwable) to log
	 */
	@Override
	public void debug(final Marker marker, final String msg, final Throwable t) {
		LogSink.debug(delegate, msg, t);
	}

	/**
	 * Is the logger instance enabled for the INFO level?
	 *
	 * @return True if this Logger is enabled for the INFO level,
	 * false otherwise.
	 */
	@Override
	public boolean isInfoEnabled() {
		// This uses the same shared flag as the other levels, because INFO cannot be enabled on
		// its own.
		return LogSink.enabled();
	}

	/**
	 * Log a message at the INFO level.
	 *
	 * @param msg the message string to be logged
	 */
	@Override
	public void info(String msg) {
		LogSink.info(delegate, msg);
	}

	/**
	 * Log a message at the INFO level according to the specified format
	 * and argument.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the INFO level.</p>
	 *
	 * @param format the format string
	 * @param arg    the argument
	 */
	@Override
	public void info(String format, Object arg) {
		LogSink.info(delegate, format, arg);
	}

	/**
	 * Log a message at the INFO level according to the specified format
	 * and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the INFO level.</p>
	 *
	 * @param format the format string
	 * @param arg1   the first argument
	 * @param arg2   the second argument
	 */
	@Override
	public void info(String format, Object arg1, Object arg2) {
		LogSink.info(delegate, format, arg1, arg2);
	}

	/**
	 * Log a message at the INFO level according to the specified format
	 * and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the INFO level.</p>
	 *
	 * @param format    the format string
	 * @param arguments a list of 3 or more arguments
	 */
	@Override
	public void info(String format, Object... arguments) {
		LogSink.info(delegate, format, arguments);
	}

	/**
	 * Log an exception (throwable) at the INFO level with an
	 * accompanying message.
	 *
	 * @param msg the message accompanying the exception
	 * @param t   the exception (throwable) to log
	 */
	@Override
	public void info(String msg, Throwable t) {
		// The throwable goes to LogSink at INFO together with the message. How its stack trace is
		// rendered is up to LogSink.
		LogSink.info(delegate, msg, t);
	}

	/**
	 * Is the logger instance enabled for the INFO level?
	 *
	 * @param marker The marker data to take into consideration
	 * @return True if this Logger is enabled for the INFO level,
	 * false otherwise.
	 */
	@Override
	public boolean isInfoEnabled(final Marker marker) {
		// Always false for any marker, while info(Marker, ...) calls still forward to LogSink.
		return false;
	}

	/**
	 * Log a message with the specific Marker at the INFO level.
	 *
	 * @param marker The marker specific to this log statement
	 * @param msg    the message string to be logged
	 */
	@Override
	public void info(final Marker marker, final String msg) {
		// The marker is ignored. Output matches info(String).
		LogSink.info(delegate, msg);
	}

	/**
	 * Log a message with the specific Marker at the INFO level
	 * according to the specified format and argument.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the INFO level.</p>
	 *
	 * @param marker The marker specific to this log statement
	 * @param format the format string
	 * @param arg    the argument
	 */
	@Override
	public void info(final Marker marker, final String format, final Object arg) {
		LogSink.info(delegate, format, arg);
	}

	/**
	 * Log a message with the specific Marker at the INFO level
	 * according to the specified format and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the INFO level.</p>
	 *
	 * @param marker The marker specific to this log statement
	 * @param format the format string
	 * @param arg1   the first argument
	 * @param arg2   the second argument
	 */
	@Override
	public void info(final Marker marker, final String format, final Object arg1, final Object arg2) {
		LogSink.info(delegate, format, arg1, arg2);
	}

	/**
	 * Log a message with the specified format and arguments using the given Marker
	 * at the INFO level.
	 *
	 * @param marker    the marker associated with this event
	 * @param format    the format string
	 * @param arguments a list of 3 or more arguments
	 */
	@Override
	public void info(final Marker marker, final String format, final Object... arguments) {
		LogSink.info(delegate, format, arguments);
	}

	/**
	 * Log an exception (throwable) with the specific Marker at the INFO
	 * level with an accompanying message.
	 *
	 * @param marker The marker specific to this log statement
	 * @param msg    the message accompanying the exception
	 * @param t      the exception (throwable) to log
	 */
	@Override
	public void info(final Marker marker, final String msg, final Throwable t) {
		// The marker is dropped. The throwable is forwarded at INFO, as in info(String,
		// Throwable).
		LogSink.info(delegate, msg, t);
	}

	/**
	 * Is the logger instance enabled for the WARN level?
	 *
	 * @return True if this Logger is enabled for the WARN level,
	 * false otherwise.
	 */
	@Override
	public boolean isWarnEnabled() {
		// This uses the same shared flag as the other levels, because WARN cannot be enabled on
		// its own.
		return LogSink.enabled();
	}

	/**
	 * Log a message at the WARN level.
	 *
	 * @param msg the message string to be logged
	 */
	@Override
	public void warn(String msg) {
		LogSink.warn(delegate, msg);
	}

	/**
	 * Log a message at the WARN level according to the specified format
	 * and argument.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the WARN level.</p>
	 *
	 * @param format the format string
	 * @param arg    the argument
	 */
	@Override
	public void warn(String format, Object arg) {
		LogSink.warn(delegate, format, arg);
	}

	/**
	 * Log a message at the WARN level according to the specified format
	 * and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the WARN level.</p>
	 *
	 * @param format    the format string
	 * @param arguments a list of 3 or more arguments
	 */
	@Override
	public void warn(String format, Object... arguments) {
		// The order of overloads in the source has no effect. For exactly two arguments, Java
		// still picks warn(String, Object, Object) over this varargs form.
		LogSink.warn(delegate, format, arguments);
	}

	/**
	 * Log a message at the WARN level according to the specified format
	 * and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the WARN level.</p>
	 *
	 * @param format the format string
	 * @param arg1   the first argument
	 * @param arg2   the second argument
	 */
	@Override
	public void warn(String format, Object arg1, Object arg2) {
		LogSink.warn(delegate, format, arg1, arg2);
	}

	/**
	 * Log an exception (throwable) at the WARN level with an
	 * accompanying message.
	 *
	 * @param msg the message accompanying the exception
	 * @param t   the exception (throwable) to log
	 */
	@Override
	public void warn(String msg, Throwable t) {
		LogSink.warn(delegate, msg, t);
	}

	/**
	 * Is the logger instance enabled for the WARN level?
	 *
	 * @param marker The marker data to take into consideration
	 * @return True if this Logger is enabled for the WARN level,
	 * false otherwise.
	 */
	@Override
	public boolean isWarnEnabled(final Marker marker) {
		// Always false for any marker, while warn(Marker, ...) calls still forward to LogSink.
		return false;
	}

	/**
	 * Log a message with the specific Marker at the WARN level.
	 *
	 * @param marker The marker specific to this log statement
	 * @param msg    the message string to be logged
	 */
	@Override
	public void warn(final Marker marker, final String msg) {
		// The marker is ignored. Output matches warn(String).
		LogSink.warn(delegate, msg);
	}

	/**
	 * Log a message with the specific Marker at the WARN level
	 * according to the specified format and argument.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the WARN level.</p>
	 *
	 * @param marker The marker specific to this log statement
	 * @param format the format string
	 * @param arg    the argument
	 */
	@Override
	public void warn(final Marker marker, final String format, final Object arg) {
		LogSink.warn(delegate, format, arg);
	}

	/**
	 * Log a message with the specific Marker at the WARN level
	 * according to the specified format and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the WARN level.</p>
	 *
	 * @param marker The marker specific to this log statement
	 * @param format the format string
	 * @param arg1   the first argument
	 * @param arg2   the second argument
	 */
	@Override
	public void warn(final Marker marker, final String format, final Object arg1, final Object arg2) {
		LogSink.warn(delegate, format, arg1, arg2);
	}

	/**
	 * Log a message with the specified format and arguments using the given Marker
	 * at the WARN level.
	 *
	 * @param marker    the marker associated with this event
	 * @param format    the format string
	 * @param arguments a list of 3 or more arguments
	 */
	@Override
	public void warn(final Marker marker, final String format, final Object... arguments) {
		// The marker is dropped. The array is forwarded as in warn(String, Object...).
		LogSink.warn(delegate, format, arguments);
	}

	/**
	 * Log an exception (throwable) with the specific Marker at the WARN
	 * level with an accompanying message.
	 *
	 * @param marker The marker specific to this log statement
	 * @param msg    the message accompanying the exception
	 * @param t      the exception (throwable) to log
	 */
	@Override
	public void warn(final Marker marker, final String msg, final Throwable t) {
		LogSink.warn(delegate, msg, t);
	}

	/**
	 * Is the logger instance enabled for the ERROR level?
	 *
	 * @return True if this Logger is enabled for the ERROR level,
	 * false otherwise.
	 */
	@Override
	public boolean isErrorEnabled() {
		// This uses the same shared flag as the other levels, so ERROR output cannot be kept while
		// lower levels are turned off.
		return LogSink.enabled();
	}

	/**
	 * Log a message at the ERROR level.
	 *
	 * @param msg the message string to be logged
	 */
	@Override
	public void error(String msg) {
		// This forwards without checking LogSink.enabled() first. Whether anything is written when
		// the flag is off depends on LogSink.
		LogSink.error(delegate, msg);
	}

	/**
	 * Log a message at the ERROR level according to the specified format
	 * and argument.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the ERROR level.</p>
	 *
	 * @param format the format string
	 * @param arg    the argument
	 */
	@Override
	public void error(String format, Object arg) {
		LogSink.error(delegate, format, arg);
	}

	/**
	 * Log a message at the ERROR level according to the specified format
	 * and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the ERROR level.</p>
	 *
	 * @param format the format string
	 * @param arg1   the first argument
	 * @param arg2   the second argument
	 */
	@Override
	public void error(String format, Object arg1, Object arg2) {
		LogSink.error(delegate, format, arg1, arg2);
	}

	/**
	 * Log a message at the ERROR level according to the specified format
	 * and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the ERROR level.</p>
	 *
	 * @param format    the format string
	 * @param arguments a list of 3 or more arguments
	 */
	@Override
	public void error(String format, Object... arguments) {
		LogSink.error(delegate, format, arguments);
	}

	/**
	 * Log an exception (throwable) at the ERROR level with an
	 * accompanying message.
	 *
	 * @param msg the message accompanying the exception
	 * @param t   the exception (throwable) to log
	 */
	@Override
	public void error(String msg, Throwable t) {
		// The throwable goes to LogSink at ERROR together with the message. How its stack trace is
		// rendered is up to LogSink.
		LogSink.error(delegate, msg, t);
	}

	/**
	 * Is the logger instance enabled for the ERROR level?
	 *
	 * @param marker The marker data to take into consideration
	 * @return True if this Logger is enabled for the ERROR level,
	 * false otherwise.
	 */
	@Override
	public boolean isErrorEnabled(final Marker marker) {
		// Always false for any marker, while error(Marker, ...) calls still forward to LogSink.
		return false;
	}

	/**
	 * Log a message with the specific Marker at the ERROR level.
	 *
	 * @param marker The marker specific to this log statement
	 * @param msg    the message string to be logged
	 */
	@Override
	public void error(final Marker marker, final String msg) {
		// The marker is ignored. Output matches error(String).
		LogSink.error(delegate, msg);
	}

	/**
	 * Log a message with the specific Marker at the ERROR level
	 * according to the specified format and argument.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the ERROR level.</p>
	 *
	 * @param marker The marker specific to this log statement
	 * @param format the format string
	 * @param arg    the argument
	 */
	@Override
	public void error(final Marker marker, final String format, final Object arg) {
		LogSink.error(delegate, format, arg);
	}

	/**
	 * Log a message with the specific Marker at the ERROR level
	 * according to the specified format and arguments.
	 *
	 * <p>This form avoids superfluous object creation when the logger
	 * is disabled for the ERROR level.</p>
	 *
	 * @param marker The marker specific to this log statement
	 * @param format the format string
	 * @param arg1   the first argument
	 * @param arg2   the second argument
	 */
	@Override
	public void error(final Marker marker, final String format, final Object arg1, final Object arg2) {
		LogSink.error(delegate, format, arg1, arg2);
	}

	/**
	 * Log a message with the specified format and arguments using the given Marker
	 * at the ERROR level.
	 *
	 * @param marker    the marker associated with this event
	 * @param format    the format string
	 * @param arguments a list of 3 or more arguments
	 */
	@Override
	public void error(final Marker marker, final String format, final Object... arguments) {
		// The marker is dropped. The array is forwarded as in error(String, Object...).
		LogSink.error(delegate, format, arguments);
	}

	/**
	 * Log an exception (throwable) with the specific Marker at the ERROR
	 * level with an accompanying message.
	 *
	 * @param marker The marker specific to this log statement
	 * @param msg    the message accompanying the exception
	 * @param t      the exception (throwable) to log
	 */
	@Override
	public void error(final Marker marker, final String msg, final Throwable t) {
		// The marker is dropped. The throwable is forwarded at ERROR, as in error(String,
		// Throwable).
		LogSink.error(delegate, msg, t);
	}
}
