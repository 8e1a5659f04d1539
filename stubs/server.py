# Stand-in for the image server: images kept in memory, one new annotation per detection.
import sys
import threading
from http.server import BaseHTTPRequestHandler, HTTPServer

images = []
annotations = []


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        images.append(self.rfile.read(int(self.headers["Content-Length"])))
        self.answer(images)

    def do_GET(self):
        gid = int(self.path.split("gid=")[1])
        if not 0 < gid <= len(images):
            return self.send_error(404)
        annotations.append(gid)
        self.answer(annotations)

    def answer(self, items):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(b"%d" % len(items))


server = HTTPServer(("localhost", int(sys.argv[1])), Handler)
threading.Thread(target=server.serve_forever, daemon=True).start()
print("listening", flush=True)
sys.stdin.readline()
