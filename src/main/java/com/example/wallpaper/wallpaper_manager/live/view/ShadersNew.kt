package com.example.wallpaper.wallpaper_manager.live.view

/**
 * GLSL sources of the renderer's two programs: one texture, and one texture displaced by the
 * tilt (mGyro) in proportion to its depth mask (fTexture).
 */
object ShadersNew {
    val simpleVertexShader = """
        uniform mat4 uMVPMatrix;
        attribute vec4 aPosition;
        attribute vec2 aTextureCoord;
        varying vec2 vTextureCoord;
        void main() {
            gl_Position = uMVPMatrix * aPosition;
            vTextureCoord = aTextureCoord;
        }
    """.trimIndent()

    val simpleFragmentShader = """
        precision mediump float;
        uniform sampler2D sTexture;
        varying vec2 vTextureCoord;
        void main() {
            gl_FragColor = texture2D(sTexture, vTextureCoord);
        }
    """.trimIndent()

    val vertexShader4D = simpleVertexShader

    val fragmentShader4D = """
        precision mediump float;
        uniform sampler2D sTexture;
        uniform sampler2D fTexture;
        uniform vec2 mGyro;
        varying vec2 vTextureCoord;
        void main() {
            float depth = texture2D(fTexture, vTextureCoord).r;
            gl_FragColor = texture2D(sTexture, vTextureCoord + mGyro * depth);
        }
    """.trimIndent()
}
