/*
 * Renders a layered live wallpaper with OpenGL ES 2.0: up to three image layers, each drawn as a
 * textured quad in a perspective view and tilted and shifted by device orientation and an optional
 * sine-wave animation. onSurfaceCreated compiles a plain program and a masked program, looks up
 * their variables and builds the shared quad vertex buffer. onSurfaceChanged re-reads the theme
 * settings and sets the viewport, projection and camera. On the first pass, or after a build that
 * did not finish, it also uploads all layer textures. onDrawFrame then polls the sensor listener
 * for a Plane, advances the animation and draws each present layer in index order, using the
 * masked program when the layer has a mask. advanceAnimation and initMatrix pass their results to
 * the draw calls through shared fields, so within a frame they must run in that order.
 */
package com.example.wallpaper.wallpaper_manager.live.view;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;

import com.example.wallpaper.wallpaper_manager.live.model.ThemeData;
import com.example.wallpaper.wallpaper_manager.live.model.ThemeSettings;
import com.example.wallpaper.wallpaper_manager.live.sensor.BaseSensorEventListener;
import com.example.wallpaper.wallpaper_manager.live.sensor.Plane;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Arrays;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Holds GL object names (programs, textures, attribute and uniform locations) that are only valid
 * in the EGL context where onSurfaceCreated ran.
 */
public final class BaseGLSurfaceViewRenderer implements GLSurfaceView.Renderer {
    private int program1;
    private int program2;
    /**
     * Offset, in floats, of the texture coordinates within each vertex, after x, y and z.
     */
    private final int texCoordOffset;
    /**
     * Cleared the first time the scaled tilt passes 10, so the "tilted" broadcast goes out at most
     * once per renderer.
     */
    private boolean isNeedShowHelp;


    private BaseSensorEventListener sensorEventListener;
    private final ThemeSettings themeSettings;
    private final ThemeData themeData;
    private final float[] modelMatrix;
    /**
     * Per-layer copy of the theme's gyro values; drawTexture2 scales the mask parallax uniform by
     * half its absolute value.
     */
    private float[] gyroOffsets;

    private final float[] projectionMatrix;
    private final float[] viewMatrix;
    /**
     * After initMatrix this holds the full projection × view × model matrix, not only model-view.
     */
    private final float[] modelViewMatrix;

    private final int bytesPerFloat;
    /**
     * Bytes between consecutive vertices: five floats (x, y, z, u, v) of 4 bytes each.
     */
    private final int stride;
    private int positionLocation1;
    private int texCoordLocation1;
    private int positionLocation2;
    private int texCoordLocation2;
    private int mvpLocation1;
    private int textureLocation1;
    private int mvpLocation2;
    private int textureLocation2;
    private int secondTextureLocation;
    /**
     * Texture names per layer: index i holds layer i's image, and the secondary array holds its
     * mask. A name of 0 means none was generated.
     */
    private int[] primaryTextures;
    private int[] secondaryTextures;
    
    /**
     * Latest orientation from the sensor listener; y() and z() feed the tilt angles in initMatrix.
     */
    private Plane plane;
    /**
     * Result of advanceAnimation, passed by onDrawFrame to initMatrix as the per-layer offset.
     */
    private float animOffset;
    private float angle;
    private float angleStep;
    /**
     * Never wrapped, unlike angle. Its start at 145 puts swayY at a different phase from swayX.
     */
    private float accumulatedAngle;
    private float swayX;
    private float swayY;
    private float depthShift;

    private FloatBuffer floatBuffer;
    private ProcessRunner processRunner;

    /**
     * Second copy of the gyro values, used in initMatrix as the per-layer translation multiplier.
     */
    private float[] gyroScales;
    private boolean isAnimating;
    /**
     * Z translation per layer; createTextures replaces these defaults with -5 × the gyro value.
     */
    private float[] planeOffsets;
    /**
     * Uniform scale per layer; createTextures recomputes it so deeper planes still cover the view.
     */
    private float[] planeScales;
    private final float cameraDistance;

    private float left;
    private float bottom;
    /**
     * True only after texture upload finishes. onDrawFrame draws nothing while it is false, and
     * onSurfaceChanged rebuilds textures while it is false.
     */
    private boolean isNeedDraw;
    private int animationType;
    private int gyroLocation;
    private float parallaxStrength;
    private float tiltZ;
    private float tiltY;
    private float tiltFactor;
    private final float[] vertexData;
    private float scaledTiltY;
    private float scaledTiltZ;
    private final Context context;
    private float right;
    private float top;

    public BaseGLSurfaceViewRenderer(Context context, ThemeSettings themeSettings, ThemeData themeData) {
        super();
        this.isNeedShowHelp = true;
        this.context = context;
        this.themeSettings = themeSettings;
        this.themeData = themeData;
        this.bytesPerFloat = 4;
        this.stride = 20;
        this.texCoordOffset = 3;
        this.projectionMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.modelViewMatrix = new float[16];
        this.modelMatrix = new float[16];
        this.primaryTextures = new int[]{0, 0, 0};
        this.secondaryTextures = new int[]{0, 0, 0};
        // Two counter-clockwise triangles cover -1..1 in x and y at z = 0, each vertex given as x,
        // y, z, u, v. v is 0 on the top edge, so bitmap rows map top-down. The winding keeps both
        // triangles front-facing under the back-face culling set in onSurfaceCreated.
        this.vertexData = new float[]{-1.0f, 1.0f, 0.0f, 0.0f, 0.0f, -1.0f, -1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 0.0f, -1.0f, -1.0f, 0.0f, 0.0f, 1.0f, 1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 1.0f, 0.0f};
        this.planeScales = new float[]{2.28f, 1.85f, 1.3f};
        this.planeOffsets = new float[]{-2.0f, -1.0f, 0.25f};
        this.plane = new Plane();
        this.isAnimating = true;
        this.animationType = 0;
        this.accumulatedAngle = 145F;
        this.parallaxStrength = 0.012f;
        this.tiltFactor = 12f;
        // The camera sits this far along +Z; createTextures also uses it to size the layers.
        this.cameraDistance = 3.25f;
        this.gyroOffsets = new float[]{0.3f, 0.15f, 0.05f};
        this.gyroScales = new float[]{0.0f, 0.0f, 0.0f};
    }

    /**
     * Advances the animation by one frame. Angles are in degrees, and 0.0174... is pi/180. For
     * example, with angle 90 the offset is getAnimStrengthF() and swayX is 8 * strength degrees.
     * When isAnimating is false, only animOffset is reset and the sway values keep their last
     * values.
     */
    private void advanceAnimation() {
        if (!this.isAnimating) {
            this.animOffset = 0.0f;
        } else if (this.themeSettings != null) {
            float currentAngle = this.angle;
            // One subtraction is enough while angleStep stays well below 360; accumulatedAngle is
            // left to grow.
            if (currentAngle >= 360.0f) {
                this.angle = currentAngle - 360.0f;
            }
            if (this.themeSettings.getAnimStrength() == 0.0f && this.angle == 0.0f) {
                this.animOffset = 0.0f;
            }
            this.animOffset = this.themeSettings.getAnimStrengthF() * ((float) Math.sin(this.angle * 0.017453292519943295));
            // animOffset above uses the angle from before this step; the sway values below use the
            // stepped angle. A step is 1 degree, or 2 in battery-save mode, so a full cycle takes
            // 360 or 180 frames.
            this.angle = this.angle + this.angleStep;
            this.accumulatedAngle = this.accumulatedAngle + this.angleStep;
            this.swayX = this.themeSettings.getAnimStrength() * 8.0f * ((float) Math.sin(this.angle * 0.017453292519943295));
            this.swayY = this.themeSettings.getAnimStrength() * -8.0f * ((float) Math.sin(this.accumulatedAngle * 0.017453292519943295));
            this.depthShift = this.themeSettings.getAnimStrength() * 0.06f * ((float) Math.sin(this.angle * 0.017453292519943295));
        } else {
            this.animOffset = 0.0f;
        }
    }

    /**
     * Decodes image bytes, downsampled to suit the quality setting; null or empty input returns
     * null.
     */
    private Bitmap createBitmap(byte[] bytes) {
        if (bytes != null && bytes.length != 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // Density scaling is off, so only inSampleSize changes the decoded size.
            options.inScaled = false;
            // Read the image size so the sample size can be computed from it
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            // Quality 0, 1 and 2 set limits of 512, 1024 and 2048 pixels; any other value uses
            // 1024.
            int quality = this.themeSettings.getQuality();
            switch (quality) {
                case 0:
                    options.inSampleSize = this.getSampleSize(options, 512, 512);
                    options.inJustDecodeBounds = false;
                    break;
                case 1:
                    options.inSampleSize = this.getSampleSize(options, 1024, 1024);
                    options.inJustDecodeBounds = false;
                    break;
                case 2:
                    options.inSampleSize = this.getSampleSize(options, 2048, 2048);
                    options.inJustDecodeBounds = false;
                    break;
                default:
                    options.inSampleSize = this.getSampleSize(options, 1024, 1024);
                    options.inJustDecodeBounds = false;
                    break;
            }

            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        } else {
            return null;
        }
    }

    /**
     * Uploads one image into the given texture name on the given unit, using linear filtering and
     * GL_CLAMP_TO_EDGE wrapping, which ES 2.0 allows for images of any size. Any failure,
     * including a null bitmap, is swallowed and leaves the texture without an image.
     */
    private void createTexture(int unit, int id, byte[] bmpData) {
        try {
            Bitmap bitmap = this.createBitmap(bmpData);
            GLES20.glActiveTexture(unit);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
            if (bitmap != null) {
                bitmap.recycle();
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Returns a power of two for inSampleSize. Both sides are halved first, then value doubles
     * while both halved sides divided by value are still at least the limits. Example: 4096×4096
     * with limits of 1024 halves to 2048; value goes 1, 2, 4 and stops once 2048 / 4 = 512, so 4
     * is returned and the decoded image is 1024×1024. An image within both limits returns 1.
     */
    private int getSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int value = 1;
        if (height > maxHeight || width > maxWidth) {
            height /= 2;
            width /= 2;

            for (; height / value >= maxHeight && width / value >= maxWidth; value *= 2) {
            }
        }

        return value;
    }

    private void deleteTextures() {
        GLES20.glDeleteTextures(this.primaryTextures.length, this.primaryTextures, 0);
        // Zeroed arrays make sumTextureIds report no names. GL ignores name 0 in glDeleteTextures,
        // so deleting these arrays again does nothing.
        this.primaryTextures = new int[]{0, 0, 0};
        GLES20.glDeleteTextures(this.secondaryTextures.length, this.secondaryTextures, 0);
        this.secondaryTextures = new int[]{0, 0, 0};
    }

    /**
     * Returns 0 if either shader fails to compile or the program fails to link.
     */
    private int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = createShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        if (vertexShader == 0) {
            return 0;
        } else {
            int fragmentShader = createShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
            if (fragmentShader == 0) {
                return 0;
            } else {
                int program = GLES20.glCreateProgram();
                if (program != 0) {
                    GLES20.glAttachShader(program, vertexShader);
                    GLES20.glAttachShader(program, fragmentShader);
                    GLES20.glLinkProgram(program);
                    int[] linkStatus = new int[1];
                    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
                    if (linkStatus[0] != GLES20.GL_TRUE) {
                        GLES20.glDeleteProgram(program);
                        program = 0;
                    }
                }

                return program;
            }
        }
    }

    /**
     * Draws one layer with the plain program. It binds the image to unit 0, points both attributes
     * into the shared buffer, builds the matrix with initMatrix and draws six vertices.
     * textureIndex picks the image, and layerIndex picks the scale, depth and parallax values.
     */
    private void drawTexture1(int textureIndex, int layerIndex, float offset, int animType) {
        GLES20.glUseProgram(this.program1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.primaryTextures[textureIndex]);
        GLES20.glUniform1i(this.textureLocation1, 0);
        if (this.floatBuffer != null) {
            // Attribute pointers read from the buffer's current position, so it is set to float 0
            // for positions and to float 3 for texture coordinates.
            this.floatBuffer.position(0);
        }

        GLES20.glVertexAttribPointer(this.positionLocation1, 3, GLES20.GL_FLOAT, false, this.stride, this.floatBuffer);
        GLES20.glEnableVertexAttribArray(this.positionLocation1);
        if (this.floatBuffer != null) {
            this.floatBuffer.position(this.texCoordOffset);
        }

        GLES20.glVertexAttribPointer(this.texCoordLocation1, 2, GLES20.GL_FLOAT, false, this.stride, this.floatBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation1);
        this.initMatrix(layerIndex, offset, animType);
        GLES20.glUniformMatrix4fv(this.mvpLocation1, 1, false, this.modelViewMatrix, 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
    }

    /**
     * Works like drawTexture1 but uses the masked program: the layer image goes on unit 0, its
     * mask on unit 1, and mGyro is set from the tilt that initMatrix has just computed.
     */
    private void drawTexture2(int textureIndex, int layerIndex, float offset, int animType) {
        GLES20.glUseProgram(this.program2);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.primaryTextures[textureIndex]);
        GLES20.glUniform1i(this.textureLocation2, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.secondaryTextures[textureIndex]);
        GLES20.glUniform1i(this.secondTextureLocation, 1);
        if (this.floatBuffer != null) {
            this.floatBuffer.position(0);
        }

        GLES20.glVertexAttribPointer(this.positionLocation2, 3, GLES20.GL_FLOAT, false, this.stride, this.floatBuffer);
        GLES20.glEnableVertexAttribArray(this.positionLocation2);
        if (this.floatBuffer != null) {
            this.floatBuffer.position(this.texCoordOffset);
        }

        GLES20.glVertexAttribPointer(this.texCoordLocation2, 2, GLES20.GL_FLOAT, false, this.stride, this.floatBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordLocation2);
        this.initMatrix(layerIndex, offset, animType);
        GLES20.glUniformMatrix4fv(this.mvpLocation2, 1, false, this.modelViewMatrix, 0);
        // Example: a gyro value of 0.3 gives a strength of 0.15. With scaledTiltZ 11 and
        // parallaxStrength 0.012, the x component is 11 × 0.15 × 0.012 / 1.5 = 0.0132; the y
        // component is computed the same way from scaledTiltY and negated.
        float gyroStrength = Math.abs(this.gyroOffsets[layerIndex]) / 2.0f;
        GLES20.glUniform2fv(this.gyroLocation, 1, new float[]{
                this.scaledTiltZ * gyroStrength * this.parallaxStrength / 1.5f,
                -(this.scaledTiltY * gyroStrength * this.parallaxStrength / 1.5f)
        }, 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
    }

    /**
     * Frees any existing names before generating three new ones, so a rebuild does not keep the
     * old textures alive.
     */
    private void createSecondaryTextures() {
        if (sumTextureIds(this.secondaryTextures) > 0) {
            GLES20.glDeleteTextures(this.secondaryTextures.length, this.secondaryTextures, 0);
        }

        this.secondaryTextures = new int[3];
        GLES20.glGenTextures(this.secondaryTextures.length, this.secondaryTextures, 0);
    }

    private void createPrimaryTextures() {
        if (sumTextureIds(this.primaryTextures) > 0) {
            GLES20.glDeleteTextures(this.primaryTextures.length, this.primaryTextures, 0);
        }

        this.primaryTextures = new int[3];
        GLES20.glGenTextures(this.primaryTextures.length, this.primaryTextures, 0);
    }

    // A non-zero sum means texture ids have already been generated
    private static int sumTextureIds(int[] textureIds) {
        int sum = 0;
        for (int id : textureIds) {
            sum += id;
        }
        return sum;
    }

    /**
     * Secondary names are generated only if some layer has a mask. Otherwise they stay 0, and
     * drawTexture2 is only used for layers where hasMask is true. isNeedDraw becomes true only
     * after every upload has run.
     */
    private void createAllTextures() {
        this.createPrimaryTextures();
        if (this.themeData.hasMask(0) || this.themeData.hasMask(1) || this.themeData.hasMask(2)) {
            this.createSecondaryTextures();
        }

        this.createTextures();
        this.isNeedDraw = true;
        // processRunner runs once textures are ready, here and on later surface changes.
        if (this.processRunner != null) {
            this.processRunner.run();
        }

    }

    /**
     * isNeedDraw is cleared first. If the rebuild throws before finishing, it stays false, so
     * onDrawFrame skips drawing and the next onSurfaceChanged tries again.
     */
    private void rebuildTextures() {
        this.isNeedDraw = false;
        this.deleteTextures();
        this.createAllTextures();
    }

    /**
     * Returns 0 when the shader cannot be created or compiled, deleting a shader that failed to
     * compile.
     */
    private int createShader(int shaderType, String shaderCode) {
        int shader = GLES20.glCreateShader(shaderType);
        if (shader != 0) {
            GLES20.glShaderSource(shader, shaderCode);
            GLES20.glCompileShader(shader);
            int[] compileStatus = new int[1];
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
            if (compileStatus[0] == 0) {
                GLES20.glDeleteShader(shader);
                shader = 0;
            }
        }

        return shader;
    }

    /**
     * Throws when the name is not an active attribute, including one the shader compiler dropped
     * as unused, so onSurfaceCreated fails rather than keeping location -1.
     */
    private int getAttribLocation(int program, String name) {
        int location = GLES20.glGetAttribLocation(program, name);
        if (location == -1) {
            throw new RuntimeException();
        } else {
            return location;
        }
    }

    /**
     * Same rule as getAttribLocation, for uniforms.
     */
    private int getUniformLocation(int program, String name) {
        int location = GLES20.glGetUniformLocation(program, name);
        if (location == -1) {
            throw new RuntimeException();
        } else {
            return location;
        }
    }

    /**
     * Runs when building textures in onSurfaceChanged throws; failures to clear are ignored.
     */
    private void clearTheme() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.context);

        try {
            // Clears both the home-screen and lock-screen wallpapers.
            wallpaperManager.clear(WallpaperManager.FLAG_SYSTEM);
            wallpaperManager.clear(WallpaperManager.FLAG_LOCK);
        } catch (Exception ignored) {
        }

    }

    /**
     * Derives per-layer depth and scale from the theme's gyro array, which must hold at least
     * three entries, then uploads images to unit 0 and masks to unit 1.
     */
    private void createTextures() {
        float[] gyro = this.themeData.getGyro();
        this.gyroOffsets = Arrays.copyOf(gyro, gyro.length);
        this.gyroScales = Arrays.copyOf(gyro, gyro.length);

        // Example: a gyro value of 0.3 places the layer at z = -1.5, farther from the camera.
        this.planeOffsets[0] = -gyro[0] * 5.0f;
        this.planeOffsets[1] = -gyro[1] * 5.0f;
        this.planeOffsets[2] = -gyro[2] * 5.0f;

        float scale = 1.35f;

        // Scale grows with distance from the camera so the quad still fills the view. With offset
        // -1.5 it is (3.25 + 1.5) / 3.25 × 1.35 ≈ 1.97; a layer at z = 0 keeps 1.35.
        this.planeScales[0] = ((this.cameraDistance - this.planeOffsets[0]) / this.cameraDistance) * scale;
        this.planeScales[1] = ((this.cameraDistance - this.planeOffsets[1]) / this.cameraDistance) * scale;
        this.planeScales[2] = ((this.cameraDistance - this.planeOffsets[2]) / this.cameraDistance) * scale;

        // Layer 0 is always uploaded. Layers 1 and 2 are uploaded only if their image exists.
        createTexture(GLES20.GL_TEXTURE0, this.primaryTextures[0], this.themeData.getImage(0));
        if (this.themeData.hasImage(1)) {
            this.createTexture(GLES20.GL_TEXTURE0, this.primaryTextures[1], this.themeData.getImage(1));
        }

        if (this.themeData.hasImage(2)) {
            this.createTexture(GLES20.GL_TEXTURE0, this.primaryTextures[2], this.themeData.getImage(2));
        }

        if (this.themeData.hasMask(0)) {
            this.createTexture(GLES20.GL_TEXTURE1, this.secondaryTextures[0], this.themeData.getMask(0));
        }

        if (this.themeData.hasMask(1)) {
            this.createTexture(GLES20.GL_TEXTURE1, this.secondaryTextures[1], this.themeData.getMask(1));
        }

        if (this.themeData.hasMask(2)) {
            this.createTexture(GLES20.GL_TEXTURE1, this.secondaryTextures[2], this.themeData.getMask(2));
        }

    }

    /**
     * Builds one layer's MVP matrix into modelViewMatrix. It also updates tiltFactor, tiltY, tiltZ
     * and their 1.1× copies, which drawTexture2 reads right after this call.
     */
    private void initMatrix(int layerIndex, float offset, int animType) {
        Matrix.setIdentityM(this.modelMatrix, 0);
        float scale = planeScales[layerIndex];
        Matrix.scaleM(modelMatrix, 0, scale, scale, 1f);

        // The layer at index 1 tilts less than the layers at 0 and 2.
        this.tiltFactor = (layerIndex == 1) ? 4f : 11f;

        if (animType == 0) {
            // Type 0 adds the animation sway to the sensor tilt and clamps each sum to ±38.
            this.tiltY = Math.max(-38f, Math.min(38f, plane.y() + swayX));
            this.tiltZ = Math.max(-38f, Math.min(38f, plane.z() + swayY));
        } else {
            this.tiltY = plane.y();
            this.tiltZ = plane.z();
        }

        this.scaledTiltY = tiltY * 1.1f;
        this.scaledTiltZ = tiltZ * 1.1f;

        // Only a positive tilt above 10 on either axis sends the broadcast.
        if (isNeedShowHelp && (this.scaledTiltY > 10f || this.scaledTiltZ > 10f)) {
            isNeedShowHelp = false;
            Intent intent = new Intent("tilted");
            context.sendBroadcast(intent);
        }

        // Rotation is in degrees: a tilt of 20 with strength 0.012 and factor 11 gives 2.64
        // degrees.
        Matrix.rotateM(modelMatrix, 0, tiltY * parallaxStrength * tiltFactor, 1f, 0f, 0f);
        Matrix.rotateM(modelMatrix, 0, -tiltZ * parallaxStrength * tiltFactor, 0f, 1f, 0f);

        // Types 0 to 3 all shift x and y by the tilt × gyroScales × strength / 20. Type 0 adds
        // depthShift × (layer + 1) to z, type 1 adds the offset to z, type 2 adds gyroScales ×
        // offset to x, and type 3 adds nothing more. Any other type applies no translation.
        if (animType == 0) {
            float dampX = gyroScales[layerIndex] * parallaxStrength / 20f;
            Matrix.translateM(modelMatrix, 0, tiltZ * dampX, tiltY * dampX,
                    planeOffsets[layerIndex] + (depthShift * (layerIndex + 1)));
        } else if (animType == 1) {
            float dampX = gyroScales[layerIndex] * parallaxStrength / 20f;
            Matrix.translateM(modelMatrix, 0, tiltZ * dampX, tiltY * dampX,
                    planeOffsets[layerIndex] + offset);
        } else if (animType == 2) {
            float dampX = gyroScales[layerIndex] * parallaxStrength / 20f;
            Matrix.translateM(modelMatrix, 0, (tiltZ * dampX) + (gyroScales[layerIndex] * offset), tiltY * dampX,
                    planeOffsets[layerIndex]);
        } else if (animType == 3) {
            float dampX = gyroScales[layerIndex] * parallaxStrength / 20f;
            Matrix.translateM(modelMatrix, 0, tiltZ * dampX, tiltY * dampX,
                    planeOffsets[layerIndex]);
        }

        // View is applied first and projection second, giving projection × view × model.
        Matrix.multiplyMM(modelViewMatrix, 0, viewMatrix, 0, modelMatrix, 0);
        // The right-hand input is a copy: multiplyMM's result must not overlap its inputs.
        Matrix.multiplyMM(modelViewMatrix, 0, projectionMatrix, 0, modelViewMatrix.clone(), 0);
    }
    public final boolean isNeedDraw() {
        return this.isNeedDraw;
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        // Nothing is drawn, not even a clear, until textures are ready.
        if (this.isNeedDraw) {
            if (this.sensorEventListener != null) {
                Plane plane = this.sensorEventListener.getPlane(false);
                ErrorUtil.invokeNullPointerExceptionIfNull(plane);
                this.plane = plane;
            }

            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            this.advanceAnimation();
            // Depth testing is off, so each later layer blends over the earlier ones.
            if (this.floatBuffer != null) {
                float offset0;
                if (this.themeData.hasMask(0)) {
                    // Under animation type 1, layer 0 moves against the animation offset.
                    offset0 = (this.animationType == 1) ? -this.animOffset : this.animOffset;
                    this.drawTexture2(0, 0, offset0, this.animationType);
                } else {
                    offset0 = (this.animationType == 1) ? -this.animOffset : this.animOffset;
                    this.drawTexture1(0, 0, offset0, this.animationType);
                }

                // If themeData.mb is true, image 1 uses layer 0's placement and, under type 1, the
                // same negated offset as layer 0. Otherwise it uses its own placement and gets no
                // offset under type 1.
                if (this.themeData.hasImage(1)) {
                    float offset1;
                    if (this.themeData.hasMask(1)) {
                        offset1 = (this.animationType == 1) ? (this.themeData.mb ? -this.animOffset : 0f) : this.animOffset;
                        this.drawTexture2(1, this.themeData.mb ? 0 : 1, offset1, this.animationType);
                    } else {
                        offset1 = (this.animationType == 1) ? (this.themeData.mb ? -this.animOffset : 0f) : this.animOffset;
                        this.drawTexture1(1, this.themeData.mb ? 0 : 1, offset1, this.animationType);
                    }
                }

                // If themeData.fm is true, image 2 uses layer 1's placement and gets no animation
                // offset.
                if (this.themeData.hasImage(2)) {
                    float offset2;
                    if (this.themeData.hasMask(2)) {
                        offset2 = this.themeData.fm ? 0f : this.animOffset;
                        this.drawTexture2(2, this.themeData.fm ? 1 : 2, offset2, this.animationType);
                    } else {
                        offset2 = this.themeData.fm ? 0f : this.animOffset;
                        this.drawTexture1(2, this.themeData.fm ? 1 : 2, offset2, this.animationType);
                    }
                }

            }
        }
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        // Settings are re-read on every size change, so changed theme settings take effect here.
        this.initSettings();
        // advanceAnimation() wraps this to 0, so the animation restarts from phase 0 after every
        // size change.
        this.angle = 360.0F;
        GLES20.glViewport(0, 0, width, height);
        float ratio = (float) width / height;
        final float near = 0.1f;
        final float far = 50f;

        // The view bounds follow the aspect ratio.
        if (ratio < 1.0f) {
            float halfHeight = (float) (near * Math.tan(0.3316125578789226));
            this.top = halfHeight;
            this.bottom = -halfHeight;

            this.left = this.bottom * ratio;
            this.right = this.top * ratio;
        } else if (ratio >= 1.0f) {
            float halfHeight = ((float) (near * Math.tan(0.3316125578789226))) / ratio;
            this.top = halfHeight;
            this.bottom = -halfHeight;

            this.left = this.bottom * ratio;
            this.right = this.top * ratio;
        }


        Matrix.frustumM(this.projectionMatrix, 0, this.left, this.right, this.bottom, this.top, near, far);

        // The camera looks down the negative Z axis.
        Matrix.setLookAtM(this.viewMatrix, 0,
                0.0f, 0.0f, this.cameraDistance,    // camera position
                0.0f, 0.0f, -1.0f,   // looks toward negative Z
                0.0f, 1.0f, 0.0f     // Y is up
        );
        Plane plane = null;

        // If updating axes or reading the plane throws, a default Plane is used instead.
        try {
            BaseSensorEventListener listener = this.sensorEventListener;
            if (listener != null) {
                listener.updateRemapAxes();
                plane = listener.getPlane(true);
            }

            ErrorUtil.invokeNullPointerExceptionIfNull(plane);
        } catch (Exception e) {
            plane = new Plane();
        }

        this.plane = plane;
        // Textures are built on the first surface change, or after a build that did not finish;
        // otherwise only processRunner runs. If the build throws, the home-screen and lock-screen
        // wallpapers are cleared.
        if (!this.isNeedDraw()) {
            try {
                this.rebuildTextures();
            } catch (Exception e) {
                this.clearTheme();
            }
        } else if (this.processRunner != null) {
            this.processRunner.run();
        }
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Dithering reduces colour banding; the layers are flat, so depth testing is off.
        GLES20.glEnable(GLES20.GL_DITHER);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        // Blending draws the layers' transparency.
        GLES20.glEnable(GLES20.GL_BLEND);
        // ONE with ONE_MINUS_SRC_ALPHA blends colours that are already multiplied by alpha.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // Back faces are culled.
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glCullFace(GLES20.GL_BACK);
        GLES20.glFrontFace(GLES20.GL_CCW);

        // Plain program for layers without a mask; a failed location lookup below throws and stops
        // surface setup.
        this.program1 = createProgram(
                ShadersNew.INSTANCE.getSimpleVertexShader(),
                ShadersNew.INSTANCE.getSimpleFragmentShader()
        );

        positionLocation1 = getAttribLocation(program1, "aPosition");
        texCoordLocation1 = getAttribLocation(program1, "aTextureCoord");
        mvpLocation1 = getUniformLocation(program1, "uMVPMatrix");
        textureLocation1 = getUniformLocation(program1, "sTexture");

        // Masked program, which also takes the mask texture (fTexture) and the mGyro vector.
        program2 = createProgram(
                ShadersNew.INSTANCE.getVertexShader4D(),
                ShadersNew.INSTANCE.getFragmentShader4D()
        );

        positionLocation2 = getAttribLocation(program2, "aPosition");
        texCoordLocation2 = getAttribLocation(program2, "aTextureCoord");
        mvpLocation2 = getUniformLocation(program2, "uMVPMatrix");
        textureLocation2 = getUniformLocation(program2, "sTexture");
        secondTextureLocation = getUniformLocation(program2, "fTexture");
        gyroLocation = getUniformLocation(program2, "mGyro");

        // GL reads client-side vertex arrays straight from the buffer's memory, which needs a
        // direct buffer in native byte order.
        floatBuffer = ByteBuffer.allocateDirect(vertexData.length * bytesPerFloat)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        // put leaves the position at the end; the setup below and every draw set it again before
        // use.
        floatBuffer = floatBuffer.put(vertexData);

        // Points the first program's attributes at the vertex data.
        if (floatBuffer != null) {
            floatBuffer.position(0);
        }
        GLES20.glVertexAttribPointer(positionLocation1, 3, GLES20.GL_FLOAT, false, stride, floatBuffer);
        GLES20.glEnableVertexAttribArray(positionLocation1);
        if (floatBuffer != null) {
            floatBuffer.position(texCoordOffset);
        }
        GLES20.glVertexAttribPointer(texCoordLocation1, 2, GLES20.GL_FLOAT, false, stride, floatBuffer);
        GLES20.glEnableVertexAttribArray(texCoordLocation1);
    }

    /**
     * Clears isNeedDraw first so onDrawFrame stops drawing, then deletes programs and textures and
     * ignores any exception. clear() on the buffer only resets its position and limit.
     */
    public final void onDestroy() {
        this.isNeedDraw = false;
        try {
            GLES20.glDeleteProgram(this.program1);
            GLES20.glDeleteProgram(this.program2);
            if (this.primaryTextures != null) {
                GLES20.glDeleteTextures(this.primaryTextures.length, this.primaryTextures, 0);
            }

            if (this.secondaryTextures != null) {
                GLES20.glDeleteTextures(this.secondaryTextures.length, this.secondaryTextures, 0);
            }

            FloatBuffer buffer = this.floatBuffer;
            if (buffer != null) {
                buffer.clear();
            }
        } catch (Exception ignored) {
        }

    }

    public final void setProcessRunner(ProcessRunner runner) {
        this.processRunner = runner;
    }

    public final void setSensorEventListener(BaseSensorEventListener listener) {
        this.sensorEventListener = listener;
    }

    /**
     * Battery-save mode doubles angleStep, halving the frames per cycle. Animation type 3 turns
     * animation off, so animOffset stays 0.
     */
    public final void initSettings() {
        this.angleStep = this.themeSettings.isOnBatterySaveMode() ? 2f : 1f;
        this.parallaxStrength = this.themeSettings.getParallaxStrengthScaled();
        this.animationType = this.themeSettings.getAnimationType();
        this.isAnimating = this.animationType != 3;
    }
}
