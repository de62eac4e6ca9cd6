/*
 * Gathers unrelated helpers in the companion of RtlUtils, the largest being a parser for SVG path
 * data that turns a d string into an android.graphics.Path. parsePath resets a set of shared
 * companion fields, then reads one command letter (or an implicit repeat of the last one) at a
 * time and hands the parsed numbers to moveTo, lineTo, quadraticTo, cubicTo or arcTo, each of
 * which updates the shared pen position and appends to both path and segments. parsePath is
 * synchronized on the companion, and the parser helpers expect to run inside one of its calls. The
 * remaining helpers cover text-size spans, a Graph staging-resource request, JSON coder casts,
 * header access, date-range formatting, app and package lookups and activity launching.
 */
package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.widget.Toast

import androidx.core.util.Pair

import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

import java.io.File
import java.io.FileNotFoundException
import java.io.Serializable
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder as pr0
import kotlinx.serialization.json.JsonEncoder as yr0
import kotlin.jvm.internal.Reflection as ClassLookup

/**
 * Subclasses put their work in execute; callers go through dispatch so that failures reach them in
 * a consistent form.
 */
abstract class RtlUtils {
    abstract fun execute(observer: ValueObserver)

    /**
     * A NullPointerException from execute is rethrown unchanged. Any other Throwable, Errors
     * included, is passed to ExceptionUtils.wrap with itself as the cause, and whatever that
     * returns is thrown instead.
     */
    fun dispatch(observer: ValueObserver) {
        try {
            execute(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw ExceptionUtils.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
    }

    companion object {
        /**
         * Source text of the current parse. It is lateinit, so touching it before the first
         * parsePath call throws UninitializedPropertyAccessException.
         */
        lateinit var pathData: String
        /**
         * Cached pathData.length. Every scanning helper compares position against it before
         * reading a character.
         */
        var length: Int = 0
        /**
         * Scan cursor into pathData. The parsing helpers advance it past what they consume,
         * including trailing whitespace and at most one comma.
         */
        var position: Int = 0
        /**
         * Output of the current parse. parsePath assigns a new Path on each call, so a Path
         * returned earlier is not drawn into by later parses.
         */
        lateinit var path: Path
        /**
         * One SvgParser is appended per drawing step: each move, line, cubic, circular arc, cubic
         * piece of an elliptical arc, and each close. parsePath does not return it; it stays in
         * the companion until the next parse replaces it.
         */
        lateinit var segments: ArrayList<SvgParser>
        /**
         * Pen position after the last command. Relative (lowercase) commands add their numbers to
         * it.
         */
        var currentX: Float = 0.0f
        var currentY: Float = 0.0f
        /**
         * Control point used for reflection by S, s, T and t. A cubic records its second control
         * point here, a quadratic its single control point, and moveTo, lineTo and arcTo store
         * their end point, so a reflection after them yields the current point.
         */
        var lastControlX: Float = 0.0f
        var lastControlY: Float = 0.0f
        /**
         * Point that Z returns the pen to. moveTo sets it directly; saveSubpathStart sets it from
         * the pen position when the first drawing command follows a close.
         */
        var subpathStartX: Float = 0.0f
        var subpathStartY: Float = 0.0f
        /**
         * True once drawing has begun on the current subpath. Z clears it, and Z does nothing
         * while it is false, so a Z right after another Z adds neither a close nor a segment.
         */
        var hasSubpathStart: Boolean = false
        /**
         * Four MultiRuleChecker instances are built once with fixed arguments and shared through
         * the companion.
         */
        val constantTag26: MultiRuleChecker = MultiRuleChecker(26)
        val constantTag27: MultiRuleChecker = MultiRuleChecker(27)
        val constantTag28: MultiRuleChecker = MultiRuleChecker(28)
        val constantTag29: MultiRuleChecker = MultiRuleChecker(29)
        val noOwner: NamedSymbol = NamedSymbol("NO_OWNER", 12)

        /**
         * A stored agreement always wins and returns false. Otherwise the AppConfig value for the
         * key decides, with its defaults entry as fallback; that entry must exist and be a
         * Boolean, or the cast throws.
         */
        public fun shouldShowPrivacyDialog(context: Context): Boolean {
            // Mode 0 is Context.MODE_PRIVATE, and the application context is used, so the same
            // preferences file is read whatever context is passed.
            val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("misc_prefs", 0)
            val hasAgreed: Boolean = prefs.getBoolean("prefPrivacyPolicyDialogAgreed", false)
            if (hasAgreed) {
                return false
            }
            val appConfig: AppConfig = AppConfig.getInstance(context)
            return appConfig.getBoolean("pp_guidedialog_show", appConfig.defaults.get("pp_guidedialog_show") as Boolean)
        }

        /**
         * Builds a request for the graph path me/staging_resources whose bundle carries the image
         * under the key "file". A file Uri is opened read-only as a ParcelFileDescriptor, which
         * throws FileNotFoundException if it cannot be opened; a content Uri is wrapped as it is;
         * any other scheme throws com.facebook.n.
         */
        @Throws(FileNotFoundException::class)
        public fun createStagingResourceRequest(accessToken: AccessToken, imageUri: Uri, callback: com.facebook.internal.V): com.facebook.F {
            val name: String? = imageUri.getPath()
            // The scheme compare ignores case. A file Uri whose path is null skips this branch
            // and, since its scheme is not content, ends in the throw below.
            val fileUri: Boolean = "file".equals(imageUri.getScheme(), true)
            val callbackURI: com.facebook.J = com.facebook.J.POST
            if (fileUri && name != null) {
                // The descriptor goes into the request inside the bundle and is not closed in this
                // method.
                val pfd: ParcelFileDescriptor = ParcelFileDescriptor.open(File(name), ParcelFileDescriptor.MODE_READ_ONLY)
                val parameters: GraphRequest.ParcelableResourceWithMimeType<ParcelFileDescriptor> = GraphRequest.ParcelableResourceWithMimeType(pfd)
                // The capacity hint of 1 matches the single entry put into the bundle.
                val parameters2: Bundle = Bundle(1)
                parameters2.putParcelable("file", parameters)
                return com.facebook.F(accessToken, "me/staging_resources", parameters2, callbackURI, callback)
            } else {
                if (!"content".equals(imageUri.getScheme(), true)) {
                    throw com.facebook.n("The image Uri must be either a file:// or content:// Uri");
                } else {
                    val parameters: GraphRequest.ParcelableResourceWithMimeType<Uri> = GraphRequest.ParcelableResourceWithMimeType(imageUri)
                    val parameters2: Bundle = Bundle(1)
                    parameters2.putParcelable("file", parameters)
                    return com.facebook.F(accessToken, "me/staging_resources", parameters2, callbackURI, callback)
                }
            }
        }

        /**
         * Resets both size fields of viewStyle to their unset values, then strips every
         * AbsoluteSizeSpan and RelativeSizeSpan from its text. Text that is null or not Spanned (a
         * plain String, for example) is left as it is.
         */
        public fun resetTextSpans(viewStyle: SpanHolder) {
            // The most negative finite float marks the size as unset. resolveTextSize passes the
            // same value through unchanged.
            viewStyle.resetFloat = -3.4028235E38f
            viewStyle.resetInt = Int.MIN_VALUE
            val text: CharSequence? = viewStyle.text
            if (text is Spanned) {
                // Spanned text that cannot be edited is copied into a SpannableString and stored
                // back, so the spans are removed from that copy and not from the original.
                if (text !is Spannable) {
                    val spannable: CharSequence = SpannableString.valueOf(text)
                    viewStyle.text = spannable
                }
                val insertedSpannable: CharSequence? = viewStyle.text
                val spannable2: Spannable = insertedSpannable as Spannable
                // Asking for Any returns every span. The returned array is a snapshot, so removing
                // spans inside the loop does not shift the entries still to be visited.
                val spannable4: Array<Any> = spannable2.getSpans(0, spannable2.length, Any::class.java)
                var i: Int = 0
                val j: Int = spannable4.size
                while (i < j) {
                    val obj: Any = spannable4.get(i)
                    if (obj is AbsoluteSizeSpan || obj is RelativeSizeSpan) {
                        spannable2.removeSpan(obj)
                    }
                    i++
                }
            }
        }

        // Type 0 scales by innerHeight, type 1 by outerHeight, type 2 is absolute
        public fun resolveTextSize(sizeType: Int, size: Float, outerHeight: Int, innerHeight: Int): Float {
            // An unset size stays unset whatever the type.
            if (size == -3.4028235E38f) {
                return -3.4028235E38f
            }
            return when (sizeType) {
                0 -> size * innerHeight
                1 -> size * outerHeight
                2 -> size
                else -> -3.4028235E38f
            }
        }

        /**
         * Synchronized on the companion, because all parser state lives in shared companion
         * fields. A second thread waits rather than interleaving with the cursor and pen of a
         * parse already running.
         */
        @Synchronized
        fun parsePath(dResult: String): Path {
            // Every shared field is reset here, so nothing from an earlier parse, successful or
            // not, affects this one.
            segments = ArrayList()
            path = Path()
            length = dResult.length
            pathData = dResult
            position = 0
            currentX = 0.0f
            currentY = 0.0f
            lastControlX = 0.0f
            lastControlY = 0.0f
            subpathStartX = 0.0f
            subpathStartY = 0.0f
            hasSubpathStart = false
            // A space means no command has been read yet.
            var cmd: Char = ' '
            while (true) {
                skipWhitespace()
                val position2: Int = position
                if (position2 >= length) {
                    break
                }
                // When true, the command switches back to M or m after this step. That happens
                // only when a bare coordinate pair followed a moveto and was drawn as a lineto.
                // For "M 10 10 20 20 30 30" the two extra pairs both become L, because the command
                // returns to M after each one.
                var repeatMove: Boolean = true
                val hasCommand: Boolean = cmd != ' '
                val c: Char = pathData.get(position2)
                // Path data must begin with a moveto. Anything else, including a number, throws
                // before any drawing happens.
                if (!hasCommand && c != 'M' && c != 'm') {
                    throw Error("UnexpectedData")
                }
                when (c) {
                    'A', 'C', 'H', 'L', 'M', 'Q', 'S', 'T', 'V', 'Z', 'a', 'c', 'h', 'l', 'm', 'q', 's', 't', 'v', 'z' -> {
                        position++
                        repeatMove = false
                        cmd = c
                    }
                    else -> {
                        // Without a letter, only a digit, '.', '-' or '+' may start another set of
                        // arguments for the current command. Any other character throws.
                        if ((c !in '0'..'9' && c != '.' && c != '-' && c != '+') || !hasCommand) {
                            throw Error("UnexpectedData")
                        }
                        // Z takes no arguments, so a number straight after it is an error.
                        if (cmd == 'Z' || cmd == 'z') {
                            throw Error("UnexpectedData")
                        }
                        if (cmd != 'M' && cmd != 'm') {
                            repeatMove = false
                        } else {
                            // Extra coordinate pairs after a moveto are implicit linetos
                            cmd = if (cmd.isUpperCase()) 'L' else 'l'
                        }
                    }
                }
                // Captured after the M to L rewrite, so a repeated M goes back to M and a repeated
                // m goes back to m.
                val upperCase: Boolean = cmd.isUpperCase()
                val number: Float
                val number2: Float
                val startArcToNumber: Float
                val startArcToNumber2: Float
                val startArcToNumber3: Float
                val startArcToNumber4: Float
                // Arguments are evaluated left to right, so each parseNumber call consumes the
                // next value in the text. Relative forms add the current point as it stood before
                // this command, because the drawing helpers update it only after all of their
                // arguments have been parsed.
                when (cmd) {
                    'A' -> arcTo(parseNumber(), parseNumber(), parseNumber(), parseFlag(), parseFlag(), parseNumber(), parseNumber())
                    'C' -> {
                        // The second control point is stored before cubicTo runs, because cubicTo
                        // leaves lastControlX and lastControlY alone.
                        startArcToNumber = parseNumber()
                        number = parseNumber()
                        startArcToNumber2 = parseNumber()
                        number2 = parseNumber()
                        startArcToNumber3 = parseNumber()
                        startArcToNumber4 = parseNumber()
                        lastControlX = startArcToNumber2
                        lastControlY = number2
                        cubicTo(startArcToNumber, number, startArcToNumber2, number2, startArcToNumber3, startArcToNumber4)
                    }
                    'H' -> lineTo(parseNumber(), currentY)
                    'L' -> lineTo(parseNumber(), parseNumber())
                    'M' -> moveTo(parseNumber(), parseNumber())
                    'Q' -> quadraticTo(parseNumber(), parseNumber(), parseNumber(), parseNumber())
                    'S' -> {
                        // The first control point is the reflection of the previous one through
                        // the current point. With the pen at (10,10) and lastControl at (6,8) it
                        // becomes (14,12).
                        startArcToNumber = parseNumber()
                        number = parseNumber()
                        startArcToNumber2 = parseNumber()
                        number2 = parseNumber()
                        startArcToNumber3 = currentX * 2.0f - lastControlX
                        startArcToNumber4 = currentY * 2.0f - lastControlY
                        lastControlX = startArcToNumber
                        lastControlY = number
                        cubicTo(startArcToNumber3, startArcToNumber4, startArcToNumber, number, startArcToNumber2, number2)
                    }
                    'T' -> quadraticTo(currentX * 2.0f - lastControlX, currentY * 2.0f - lastControlY, parseNumber(), parseNumber())
                    'V' -> lineTo(currentX, parseNumber())
                    'Z', 'z' -> {
                        // Closing returns the pen to the subpath start and clears the flag. The
                        // next drawing command then records this point again as the new subpath
                        // start.
                        if (hasSubpathStart) {
                            currentX = subpathStartX
                            currentY = subpathStartY
                            hasSubpathStart = false
                            path.close()
                            segments.add(SvgParser())
                        }
                    }
                    'a' -> arcTo(parseNumber(), parseNumber(), parseNumber(), parseFlag(), parseFlag(), parseNumber() + currentX, parseNumber() + currentY)
                    'c' -> {
                        startArcToNumber = parseNumber()
                        number = parseNumber()
                        startArcToNumber2 = parseNumber()
                        number2 = parseNumber()
                        startArcToNumber3 = parseNumber()
                        startArcToNumber4 = parseNumber()
                        lastControlX = startArcToNumber2 + currentX
                        lastControlY = number2 + currentY
                        cubicTo(startArcToNumber + currentX, number + currentY, lastControlX, lastControlY, startArcToNumber3 + currentX, startArcToNumber4 + currentY)
                    }
                    'h' -> lineTo(parseNumber() + currentX, currentY + 0.0f)
                    'l' -> lineTo(parseNumber() + currentX, parseNumber() + currentY)
                    'm' -> moveTo(parseNumber() + currentX, parseNumber() + currentY)
                    'q' -> quadraticTo(parseNumber() + currentX, parseNumber() + currentY, parseNumber() + currentX, parseNumber() + currentY)
                    's' -> {
                        startArcToNumber = parseNumber()
                        number = parseNumber()
                        startArcToNumber2 = parseNumber()
                        number2 = parseNumber()
                        startArcToNumber3 = currentX
                        startArcToNumber4 = currentY
                        // The relative offsets are made absolute before they are stored as the new
                        // control point, because the reflection below and any later S or T work in
                        // absolute coordinates.
                        val l: Float = startArcToNumber + startArcToNumber3
                        val l2: Float = number + startArcToNumber4
                        val l3: Float = startArcToNumber2 + startArcToNumber3
                        val l4: Float = number2 + startArcToNumber4
                        val x: Float = startArcToNumber3 * 2.0f - lastControlX
                        val incomingBytes: Float = startArcToNumber4 * 2.0f - lastControlY
                        lastControlX = l
                        lastControlY = l2
                        cubicTo(x, incomingBytes, l, l2, l3, l4)
                    }
                    't' -> quadraticTo(currentX * 2.0f - lastControlX, currentY * 2.0f - lastControlY, parseNumber() + currentX, parseNumber() + currentY)
                    'v' -> lineTo(currentX + 0.0f, parseNumber() + currentY)
                    else -> throw Error("UnexpectedData")
                }
                // Undoes the implicit lineto rewrite, so the next bare pair is again checked
                // against a moveto.
                if (repeatMove) {
                    cmd = if (upperCase) 'M' else 'm'
                }
            }
            // segments has been filled alongside path and stays readable from the companion.
            return path
        }

        /**
         * Only whitespace is skipped; commas are consumed by parseNumber and parseFlag.
         */
        fun skipWhitespace() {
            while (position < length && Character.isWhitespace(pathData.get(position))) {
                position++
            }
        }

        /**
         * A flag is exactly one character, so arc flags may be packed together: "11" yields two
         * true flags without any separator. One comma after the flag is consumed, then any
         * whitespace.
         */
        fun parseFlag(): Boolean {
            skipWhitespace()
            val c: Char = pathData.get(position)
            if (c != '1' && c != '0') {
                throw Error("UnexpectedData")
            } else {
                val i: Int = position + 1
                position = i
                if (i < length && pathData.get(i) == ',') {
                    position = position + 1
                }
                skipWhitespace()
                return c == '1'
            }
        }

        /**
         * Stops at the first non-digit or at the end, leaving position on that character.
         */
        fun skipDigits() {
            while (position < length && pathData.get(position).isDigit()) {
                position++
            }
        }

        /**
         * Scans an optional sign, digits, an optional fraction and an optional exponent, then
         * converts only the scanned slice. Scanning stops at any character that cannot continue a
         * number, so "10-5" reads as 10 and then -5, and "1.5.5" reads as 1.5 and then 0.5. For
         * "-1.5e2,3" the slice is "-1.5e2", giving -150; the comma is then consumed and position
         * is left on the 3.
         */
        fun parseNumber(): Float {
            // This end check runs before whitespace is skipped; the one below catches input that
            // has only whitespace left.
            if (position == length) {
                throw Error("UnexpectedEnd")
            } else {
                skipWhitespace()
                val start: Int = position
                if (start == length) {
                    throw Error("InvalidNumber i=" + position + ", l=" + length + ", s=" + pathData)
                } else {
                    var c: Char = pathData.get(start)
                    if (c == '-' || c == '+') {
                        val i: Int = position + 1
                        position = i
                        c = pathData.get(i)
                    }
                    // A leading digit or '.' is required, so ".5" is accepted but a lone sign is
                    // not.
                    if (c in '0'..'9') {
                        skipDigits()
                        if (position < length) {
                            c = pathData.get(position)
                        }
                    } else if (c != '.') {
                        throw Error("InvalidNumber c != '.', s=" + pathData)
                    }
                    if (c == '.') {
                        position = position + 1
                        skipDigits()
                        if (position < length) {
                            c = pathData.get(position)
                        }
                    }
                    // An 'e' followed by 'm' or 'x' starts a unit, not an exponent
                    if ((c == 'e' || c == 'E') && position + 1 < length) {
                        val c2: Char = pathData.get(position + 1)
                        // When the exponent is taken, 'e' and an optional sign are consumed and at
                        // least one digit must follow, otherwise the parse throws.
                        if (c2 != 'm' && c2 != 'x') {
                            position = position + 1
                            if (c2 == '+' || c2 == '-') {
                                position = position + 1
                            } else if (c2 < '0' || c2 > '9') {
                                throw Error("InvalidNumber, c=" + c2 + " s=" + pathData)
                            }
                            skipDigits()
                        }
                    }
                    val number: Float = pathData.substring(start, position).toFloat()
                    // Values too large for a float convert to infinity and are rejected here
                    // instead of reaching the Path.
                    if (!number.isInfinite() && !number.isNaN()) {
                        skipWhitespace()
                        val i: Int = position
                        if (i < length) {
                            // At most one comma is consumed. The next call skips any whitespace
                            // that follows it.
                            if (pathData.get(i) == ',') {
                                position = position + 1
                            }
                        }
                        return number
                    } else {
                        throw Error("InvalidNumber isInfinite or isNaN, n=" + number + ", s=" + pathData)
                    }
                }
            }
        }

        /**
         * The subpath start is saved before the pen moves, so it records where drawing began.
         * lastControl is set to the end point, so a following S or T reflects to the current point
         * and starts with no curvature.
         */
        fun lineTo(x: Float, y: Float) {
            saveSubpathStart()
            currentX = x
            lastControlX = x
            currentY = y
            lastControlY = y
            this.path.lineTo(x, y)
            segments.add(SvgParser())
        }

        /**
         * Raises the quadratic to a cubic with control points (P0 + 2Q)/3 and (P + 2Q)/3. With P0
         * (0,0), Q (3,3) and P (6,0) these are (2,2) and (4,2). lastControl keeps the quadratic
         * control point Q, because a following T or t reflects Q and not the cubic points.
         */
        fun quadraticTo(controlX: Float, controlY: Float, x: Float, y: Float) {
            lastControlX = controlX
            lastControlY = controlY
            val dx: Float = controlX * 2.0f
            val dy: Float = controlY * 2.0f
            cubicTo((currentX + dx) / 3.0f, (currentY + dy) / 3.0f, (x + dx) / 3.0f, (y + dy) / 3.0f, x, y)
        }

        /**
         * Records the pen position as the subpath start only once per subpath; later calls do
         * nothing until Z clears the flag.
         */
        fun saveSubpathStart() {
            if (!hasSubpathStart) {
                subpathStartX = currentX
                subpathStartY = currentY
                hasSubpathStart = true
            }
        }

        /**
         * Draws an SVG-style elliptical arc from the current point to (x, y). A zero radius or an
         * end point equal to the start falls through to a straight lineTo. Otherwise the center is
         * computed relative to the start point, and the arc goes to Path.arcTo when it is circular
         * and unrotated, or to one cubic per quarter turn when it is not.
         */
        fun arcTo(rx: Float, ry: Float, degrees: Float, largeArcFlag: Boolean, sweepFlag: Boolean, x: Float, y: Float) {
            val x1: Float = currentX
            val y1: Float = currentY
            var ry3: Float = Math.abs(if (ry == 0.0f) {
                if (rx == 0.0f) y - y1 else rx
            } else ry)
            var rx3: Float = Math.abs(if (rx == 0.0f) x - x1 else rx)
            if (rx3 != 0.0f && ry3 != 0.0f && (x != x1 || y != y1)) {
                // Convert the endpoint form to a center form, then draw an arc or cubic segments
                val phi: Float = Math.toRadians(degrees.toDouble()).toFloat()
                val phiRad: Double = phi.toDouble()
                val cosPhi: Float = Math.cos(phiRad).toFloat()
                val sinPhi: Float = Math.sin(phiRad).toFloat()
                val dx: Float = x - x1
                val dy: Float = y - y1
                // x1prim and y1prim are half the chord from start to end, rotated by minus phi
                // into the ellipse's own axes.
                val x1prim: Float = sinPhi * dy / 2.0f + cosPhi * dx / 2.0f
                val negSinPhi: Float = -sinPhi
                val y1prim: Float = cosPhi * dy / 2.0f + negSinPhi * dx / 2.0f
                val rxSquared: Float = rx3 * rx3
                val a: Float = rxSquared * ry3 * ry3
                val b: Float = ry3 * ry3 * x1prim * x1prim
                val c: Float = rxSquared * y1prim * y1prim
                // radicand is rx²ry² − rx²y1prim² − ry²x1prim². A negative value means no ellipse
                // with these radii can span the chord.
                val radicand: Float = a - c - b
                val cx: Float
                val cy: Float
                if (radicand < 0.0f) {
                    // Radii are too small for the endpoints: scale them up
                    val scale: Float = Math.sqrt((1.0f - radicand / a).toDouble()).toFloat()
                    rx3 *= scale
                    ry3 *= scale
                    cx = dx / 2.0f
                    cy = dy / 2.0f
                } else {
                    // Two ellipses fit through both points. Flipping the sign when largeArcFlag
                    // equals sweepFlag picks the center on the other side of the chord.
                    var sign: Float = Math.sqrt((radicand / (c + b)).toDouble()).toFloat()
                    if (largeArcFlag == sweepFlag) {
                        sign = -sign
                    }
                    val cxPrim: Float = -sign * y1prim * rx3 / ry3
                    val cyPrim: Float = sign * x1prim * ry3 / rx3
                    // The center found in the rotated frame is rotated back by phi and shifted by
                    // the chord midpoint, still relative to the start point.
                    cy = dy / 2.0f + (cyPrim * cosPhi + cxPrim * sinPhi)
                    cx = dx / 2.0f + (cosPhi * cxPrim - sinPhi * cyPrim)
                }
                // These four factors rotate a vector by minus phi and divide by the radii, taking
                // it into the unit circle frame. atan2 then gives the start and end angles in the
                // range −π to π.
                val cos1: Float = cosPhi / rx3
                val sin1: Float = sinPhi / rx3
                val cos2: Float = negSinPhi / ry3
                val sin2: Float = cosPhi / ry3
                val negCx: Float = -cx
                val negCy: Float = -cy
                var start2: Float = Math.atan2((sin2 * negCy + cos2 * negCx).toDouble(), (negCy * sin1 + negCx * cos1).toDouble()).toFloat()
                val p2x: Float = dx - cx
                val p2y: Float = dy - cy
                val end: Float = Math.atan2((sin2 * p2y + cos2 * p2x).toDouble(), (sin1 * p2y + cos1 * p2x).toDouble()).toFloat()
                // The relative center and end are made absolute by adding the start point.
                val centerX: Float = cx + x1
                val centerY: Float = cy + y1
                val endX2: Float = dx + x1
                val endY2: Float = dy + y1
                // Saved before currentX and currentY change, so the subpath start is the arc's
                // start point.
                saveSubpathStart()
                lastControlX = endX2
                currentX = endX2
                lastControlY = endY2
                currentY = endY2
                // A circular, unrotated arc is drawn with Path.arcTo in degrees. The sweep is
                // |start − end| modulo 360, flipped to 360 minus itself when its size disagrees
                // with largeArcFlag, and made negative when sweepFlag is false. For example, start
                // 0°, end 90°, both flags false gives −90°.
                if (rx3 == ry3 && phi == 0.0f) {
                    val startOval: Float = Math.toDegrees(start2.toDouble()).toFloat()
                    var sweepOval: Float = Math.abs((startOval - Math.toDegrees(end.toDouble()).toFloat()) % 360.0f)
                    if (if (largeArcFlag) sweepOval < 180.0f else sweepOval > 180.0f) {
                        sweepOval = 360.0f - sweepOval
                    }
                    if (!sweepFlag) sweepOval = -sweepOval
                    val oval: RectF = RectF(centerX - rx3, centerY - rx3, centerX + rx3, centerY + rx3)
                    path.arcTo(oval, startOval, sweepOval)
                    this.segments.add(SvgParser())
                } else {
                    val cosA: Float = Math.cos(phiRad).toFloat()
                    val sinA: Float = Math.sin(phiRad).toFloat()
                    val dCos: Float = cosA * rx3
                    val dSin: Float = -sinA * ry3
                    val eCos: Float = sinA * rx3
                    val eSin: Float = cosA * ry3
                    // The sweep is normalized to the direction sweepFlag requires. A start of π/2
                    // and an end of 0 with sweepFlag true gives −π/2 + 2π = 3π/2.
                    var sweep: Float = end - start2
                    if (sweep < 0.0f && sweepFlag) {
                        sweep = (sweep + 6.283185307179586).toFloat()
                    } else if (sweep > 0.0f && !sweepFlag) {
                        sweep = (sweep - 6.283185307179586).toFloat()
                    }
                    // One cubic segment per quarter turn
                    val pow: Double = Math.pow(10.0, 4.0)
                    // The ratio is rounded to four decimals before the ceiling, so float error
                    // just above a whole number of quarter turns does not add an extra segment. A
                    // sweep of 3π/2 gives 3 segments of π/2 each.
                    val segs: Int = Math.ceil(Math.abs(Math.round(sweep / 1.5707963267948966 * pow) / pow)).toInt()
                    val incr: Float = sweep / segs
                    // The handle length for a unit-circle arc of angle incr is 4/3·tan(incr/4),
                    // about 0.5523 for a quarter turn.
                    val size: Float = (Math.tan((incr / 4.0f).toDouble()) * 1.3333333333333333).toFloat()
                    var cosT: Float = Math.cos(start2.toDouble()).toFloat()
                    var sinT: Float = Math.sin(start2.toDouble()).toFloat()
                    for (i in 0 until segs) {
                        // Each control point is an arc point moved along the tangent by size:
                        // forward from the start angle and backward from the end angle. It is then
                        // scaled by the radii, rotated by phi and shifted to the center through
                        // dCos, dSin, eCos and eSin.
                        val e1x: Float = cosT - size * sinT
                        val e1y: Float = cosT * size + sinT
                        start2 += incr
                        cosT = Math.cos(start2.toDouble()).toFloat()
                        sinT = Math.sin(start2.toDouble()).toFloat()
                        val e3x: Float = size * sinT + cosT
                        val e3y: Float = sinT - size * cosT
                        path.cubicTo(dSin * e1y + (dCos * e1x + centerX), e1y * eSin + (e1x * eCos + centerY),
                            dSin * e3y + (dCos * e3x + centerX), e3y * eSin + (e3x * eCos + centerY),
                            dSin * sinT + (dCos * cosT + centerX), eSin * sinT + (eCos * cosT + centerY))
                        segments.add(SvgParser())
                    }
                }
                return
            }
            // Degenerate arcs become a straight line, which still records the subpath start and
            // adds a segment.
            lineTo(x, y)
        }

        /**
         * lastControlX and lastControlY are left unchanged; each caller sets them to whatever a
         * later reflection needs.
         */
        fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x: Float, y: Float) {
            saveSubpathStart()
            currentX = x
            currentY = y
            path.cubicTo(x1, y1, x2, y2, x, y)
            segments.add(SvgParser())
        }

        /**
         * Sets the subpath start directly but leaves hasSubpathStart as it is. Without a preceding
         * Z, a later Z returns here and not to the previous subpath's start; after a Z, the next
         * drawing command records this same point again.
         */
        fun moveTo(x: Float, y: Float) {
            currentX = x
            lastControlX = x
            subpathStartX = x
            currentY = y
            lastControlY = y
            subpathStartY = y
            path.moveTo(x, y)
            segments.add(SvgParser())
        }

        @JvmStatic
        public fun rethrowFatal(value: Throwable) {
            if (value is VirtualMachineError) {
                throw value
            } else if (value is ThreadDeath) {
                throw value
            } else if (value is LinkageError) {
                throw value
            }
        }

        /**
         * Suspends until source completes and rethrows its failure if it has one. A null result or
         * one that is not Serializable fails the cast and throws.
         */
        public suspend fun awaitValue(source: kotlinx.coroutines.Deferred<*>): Serializable {
            return source.await() as Serializable
        }

        /**
         * Returns a new, unlocked Mutex on each call; nothing is shared between callers.
         */
        fun createDisabledState(): kotlinx.coroutines.sync.Mutex {
            return kotlinx.coroutines.sync.Mutex(false)
        }

        /**
         * The resolved value must be a TransitionSelector, or the cast throws. Only ordinals 1 and
         * 3 count as visible.
         */
        public fun resolvesToVisible(definition: TransitionDefinition, resolver: NodeContext): Boolean {
            val visibility: Any? = definition.animationSelector.resolveValue(resolver)
            val st: TransitionSelector = visibility as TransitionSelector
            // The result depends on the declaration order of TransitionSelector. Reordering its constants
            // changes which values count as visible.
            val i: Int = st.ordinal
            return i == 1 || i == 3
        }

        /**
         * Returns the same decoder viewed as pr0. Any other Decoder throws IllegalStateException
         * naming its actual class.
         */
        public fun asJsonDecoder(decoder: Decoder): pr0 {
            val jsonDecoder: pr0? = if (decoder is pr0) decoder else null
            if (jsonDecoder == null) {
                throw IllegalStateException("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got " + ClassLookup.getOrCreateKotlinClass(decoder.javaClass))
            }
            return jsonDecoder
        }

        /**
         * Returns the same encoder viewed as yr0. Any other Encoder throws IllegalStateException
         * naming its actual class.
         */
        public fun asJsonEncoder(encoder: Encoder): yr0 {
            val jsonEncoder: yr0? = if (encoder is yr0) encoder else null
            if (jsonEncoder == null) {
                throw IllegalStateException("This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got " + ClassLookup.getOrCreateKotlinClass(encoder.javaClass))
            }
            return jsonEncoder
        }

        /**
         * Returns null when Content-Type is absent or MediaTypes.parse yields null; otherwise it
         * returns whatever charset the parsed type reports.
         */
        public fun getCharset(message: HeadersProvider): Charset? {
            val headers: RequestHeaders = message.getHeaders()
            val hopByHopHeaders: List<*> = HeaderConstants.hopByHopHeaders
            val it: String? = headers.get("Content-Type".toString())
            val mediaType: MediaType? = if (it != null) MediaTypes.parse(it) else null
            return if (mediaType != null) mediaType.charset() else null
        }

        /**
         * Throws IllegalArgumentException, with no message, when value is false.
         */
        public fun requireTrue(value: Boolean) {
            if (!value) {
                throw IllegalArgumentException()
            }
        }

        /**
         * An absent header gives null. A present but non-numeric value makes toLong throw
         * NumberFormatException.
         */
        public fun getContentLength(dr: HeadersProvider): Long? {
            val headers: RequestHeaders = dr.getHeaders()
            val hopByHopHeaders: List<*> = HeaderConstants.hopByHopHeaders
            val lengthHeader: String? = headers.get("Content-Length".toString())
            return if (lengthHeader != null) lengthHeader.toLong() else null
        }

        /**
         * An absent header gives null; otherwise the result of MediaTypes.parse is returned as it
         * is.
         */
        public fun getContentType(message: HeadersProvider): MediaType? {
            val headers: RequestHeaders = message.getHeaders()
            val hopByHopHeaders: List<*> = HeaderConstants.hopByHopHeaders
            val str: String? = headers.get("Content-Type".toString())
            return if (str != null) MediaTypes.parse(str) else null
        }

        /**
         * The value is checked before anything changes. The list returned for Content-Type is then
         * cleared and given this single value, replacing any earlier ones.
         */
        public fun setContentType(builder: RequestBuilder2, type: MediaType) {
            val hopByHopHeaders: List<*> = HeaderConstants.hopByHopHeaders
            val s: String = type.toString()
            val headers = builder.headers
            headers.checkValue(s)
            val list: MutableList<String> = headers.valuesFor("Content-Type")
            list.clear()
            list.add(s)
        }

        /**
         * toIndex is an exclusive end, so it may equal size. With size 5, toIndex 5 passes and 6
         * throws.
         */
        public fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException(ExceptionUtils.buildMessage(toIndex, size, "toIndex (", ") is greater than size (", ")."))
            }
        }

        /**
         * Picks formats so the year shows only when needed. A missing end or start formats the
         * other value alone with formatDateSmart. Different years show the year on both; both in
         * the current year show it on neither; a shared past year shows it only on the end date.
         */
        public fun formatDateRange(
            startMillis: Long?,
            endTimeMillis: Long?
        ): Pair<String?, String?> {
            if (startMillis == null && endTimeMillis == null) {
                return Pair(null, null)
            }
            if (startMillis == null) {
                return Pair(null, formatDateSmart(endTimeMillis!!))
            }
            if (endTimeMillis == null) {
                return Pair(formatDateSmart(startMillis), null)
            }
            val now: Calendar = CalendarProvider.todayCalendar()
            val startCal: Calendar = CalendarProvider.calendarOf(null)
            startCal.setTimeInMillis(startMillis)
            val endCal: Calendar = CalendarProvider.calendarOf(null)
            endCal.setTimeInMillis(endTimeMillis)
            // Calendar field 1 is Calendar.YEAR.
            if (startCal.get(1) != endCal.get(1)) {
                return Pair(formatYearMonthDay(startMillis, Locale.getDefault()), formatYearMonthDay(endTimeMillis, Locale.getDefault()))
            } else {
                if (startCal.get(1) == now.get(1)) {
                    return Pair(formatMonthDay(startMillis, Locale.getDefault()), formatMonthDay(endTimeMillis, Locale.getDefault()))
                } else {
                    return Pair(formatMonthDay(startMillis, Locale.getDefault()), formatYearMonthDay(endTimeMillis, Locale.getDefault()))
                }
            }
        }

        /**
         * Adds the year only when timeMillis falls outside the current calendar year.
         */
        fun formatDateSmart(timeMillis: Long): String {
            val now: Calendar = CalendarProvider.todayCalendar()
            val calendar: Calendar = CalendarProvider.calendarOf(null)
            calendar.setTimeInMillis(timeMillis)
            return if (now.get(1) != calendar.get(1)) formatYearMonthDay(timeMillis, Locale.getDefault()) else formatMonthDay(timeMillis, Locale.getDefault())
        }

        /**
         * The configuration is copied before its locale is changed, so the context's own
         * configuration is untouched. Any failure is reported and the string is returned in the
         * current locale instead.
         */
        public fun getEnglishString(
            resId: Int,
            context: Context
        ): String {
            try {
                val englishConfig: Configuration = Configuration(context.getResources().getConfiguration())
                englishConfig.setLocale(Locale.ENGLISH)
                return context.createConfigurationContext(englishConfig).getString(resId)
            } catch (e: Exception) {
                PaintingTaskManager.reportNonFatal(e)
                return context.getString(resId)
            }
        }

        /**
         * Falls back in three steps: the configured constant if it is non-blank, then the default
         * locale's country if non-blank, then "US".
         */
        public fun getDefaultCountryCode(): String {
            val defaultValue: String? = Constants.defaultCountryCode
            val missing: Boolean = defaultValue == null || TextChecks.isBlank(defaultValue)
            var result: String? = if (missing) null else defaultValue
            if (result == null) {
                val country: String? = Locale.getDefault().getCountry()
                result = if (country == null || TextChecks.isBlank(country)) null else country
                if (result == null) {
                    result = "US"
                }
            }
            return result
        }

        /**
         * Returns the MD5 digest as 32 lower-case hex characters. Null or empty input, or a
         * platform without MD5, gives an empty string. Bytes come from the default charset, so for
         * non-ASCII input the hash depends on that charset.
         */
        public fun md5Hex(source: String?): String {
            if (source != null && !source.isEmpty()) {
                try {
                    val md: MessageDigest = MessageDigest.getInstance("MD5")
                    md.update(source.toByteArray(Charset.defaultCharset()))
                    val bytes: ByteArray = md.digest()
                    val hexString: StringBuffer = StringBuffer()
                    var i: Int = 0
                    val j: Int = bytes.size
                    while (i < j) {
                        // Masking turns the signed byte -1 into 255, which becomes "ff". A value
                        // under 16, such as 0x0A, gets a leading zero and becomes "0a", so every
                        // byte takes two characters.
                        val unsignedByte: Int = bytes.get(i).toInt() and 0xFF
                        if (unsignedByte < 16) {
                            hexString.append("0")
                        }
                        hexString.append(Integer.toHexString(unsignedByte))
                        i++
                    }
                    return hexString.toString()
                } catch (e: NoSuchAlgorithmException) {
                    return ""
                }
            } else {
                return ""
            }
        }

        fun formatMonthDay(timeMillis: Long, locale: Locale): String {
            // Formats with the pattern string "MMMd" obtained from CalendarProvider for the given
            // locale.
            return CalendarProvider.dateFormat("MMMd", locale).format(Date(timeMillis))
        }

        /**
         * getIdentifier returns 0 when no string resource has that name in this package, which
         * yields null here.
         */
        public fun getStringByName(context: Context, name: String): String? {
            val identifier: Int = context.getResources().getIdentifier(name, "string", context.getPackageName())
            if (identifier != 0) {
                return context.getResources().getString(identifier)
            }
            return null
        }

        /**
         * From API 28, longVersionCode is read; below it, the int versionCode is widened. Any
         * failure is reported and 0 is returned.
         */
        public fun getAppVersionCode(context: Context): Long {
            try {
                if (Build.VERSION.SDK_INT >= 28) {
                    val packageInfo: PackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                    return packageInfo.longVersionCode
                } else {
                    val packageInfoOld: PackageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                    return packageInfoOld.versionCode.toLong()
                }
            } catch (e: Exception) {
                PaintingTaskManager.reportNonFatal(e)
                return 0L
            }
        }

        fun formatYearMonthDay(timeMillis: Long, locale: Locale): String {
            // Same as formatMonthDay but with the pattern string "yMMMd", which includes the year.
            return CalendarProvider.dateFormat("yMMMd", locale).format(Date(timeMillis))
        }

        /**
         * Opens a related app if the URL names one that is installed and enabled; otherwise it
         * opens the URL itself. The package name runs from the fixed prefix to the next '&' or to
         * the end. Returns true when an app or the first URL intent starts. If that intent fails,
         * a plain VIEW intent is tried and false is returned even when it starts; a toast appears
         * if it fails too.
         */
        public fun openPackageOrUrl(context: Context?, targetUrl: String?): Boolean {
            if (context != null && targetUrl != null && !targetUrl.isEmpty()) {
                val packagePrefix: String = "com.norsalix.art.coloring.color.number.paint."
                var packageName: String? = null
                var canOpenPackage: Boolean = false
                val index: Int = if (!targetUrl.isEmpty()) targetUrl.indexOf(packagePrefix) else -1
                if (index >= 0) {
                    val endIndex: Int = targetUrl.indexOf("&", index)
                    val end: Int = if (endIndex == -1) targetUrl.length else endIndex
                    // Given "...&id=<prefix>draw&hl=en", the name taken is "<prefix>draw".
                    packageName = targetUrl.substring(index, end)
                    try {
                        // A package that is not installed throws NameNotFoundException. An
                        // installed but disabled one reports enabled as false; both fall through
                        // to the URL.
                        canOpenPackage = context.getPackageManager().getApplicationInfo(packageName, 0).enabled
                    } catch (e: PackageManager.NameNotFoundException) {
                        canOpenPackage = false
                    }
                    if (!canOpenPackage) {
                        packageName = null
                    }
                }
                if (packageName != null) {
                    try {
                        // A package without a launcher activity returns null here and also falls
                        // through to opening the URL.
                        val launchIntent: Intent? = context.getPackageManager().getLaunchIntentForPackage(packageName)
                        if (launchIntent != null) {
                            startActivitySafely(context, launchIntent)
                            return true
                        }
                    } catch (e: Exception) {
                        PaintingTaskManager.reportNonFatal(e)
                    }
                }
                val uri: Uri = Uri.parse(targetUrl)
                val browserIntent: Intent = Intent("android.intent.action.VIEW", uri)
                // These flags keep the viewer out of the history stack and open it as a separate
                // document task.
                browserIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                try {
                    startActivitySafely(context, browserIntent)
                    return true
                } catch (e: Exception) {
                    try {
                        val fallbackIntent: Intent = Intent("android.intent.action.VIEW", uri)
                        startActivitySafely(context, fallbackIntent)
                    } catch (ex: Exception) {
                        Toast.makeText(context, StringResources.toast_message_no_browser, Toast.LENGTH_SHORT).show()
                    }
                    return false
                }
            } else {
                return false
            }
        }

        public fun floatHash(value: Float): Int {
            // Same as Float.hashCode, which uses the float's bits: 0.0f and -0.0f hash
            // differently, while all NaN values hash alike.
            return java.lang.Float.valueOf(value).hashCode()
        }

        public fun isTablet(context: Context?): Boolean {
            // Reads the isTablet boolean resource, so the answer follows whichever resource
            // qualifiers match the device. A null context gives false.
            if (context != null) {
                return context.getResources().getBoolean(R.bool.isTablet)
            }
            return false
        }

        /** Whether the view is laid out right to left. */
        @JvmStatic
        fun isRtl(view: android.view.View): Boolean =
            view.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL

        /** The wide (tablet) layouts are used on tablets. */
        @JvmStatic
        fun isWideLayout(context: Context?): Boolean = isTablet(context)

        /** This app's version code, as the developer screen compares it. */
        @JvmStatic
        fun getSdkVersion(context: Context): Long = getAppVersionCode(context)

        public fun postToMainThread(runnable: Runnable) {
            // Posting with zero delay still queues the runnable, so even a call from the main
            // thread runs it on a later pass of the main looper, not inline.
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
        }

        /**
         * A null intent is silently ignored. Otherwise a fixed log line is written, the intent is
         * passed to BrandSafetyUtils.detectAdClick with a fixed package string, and the activity
         * is started; exceptions from startActivity reach the caller.
         */
        public fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie")
            context.startActivity(intent)

        }
    }
}
